/*
 * A WebView that rebuilds its whole page from three strings (contents, placeholder and style) each
 * time load() runs, and every setter that changes one of them reloads. Formatting commands run
 * document.execCommand through loadUrl and then pass the editor block's innerHTML to onInput.
 * Typing reaches onInput through the div's oninput attribute. onInput stores that HTML in
 * contents, so a later reload keeps the latest edit, and getHtml() reads it without asking the
 * page.
 */
package com.solvefen.pelledor.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Rich-text editor for SignRichEditor: a WebView whose page is one contenteditable block. The
 * toolbar calls run document.execCommand on it; each edit reports the block's HTML back through
 * the "RE" bridge to getHtml() and the OnTextChangeListener.
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Holds the editor's last known HTML. It is written into the page without escaping, so it is
     * treated as markup.
     */
    private String contents = "";
    private String placeholder = "";
    /**
     * Only grows: each style setter appends a rule. Calling one setter twice leaves both rules,
     * and the later one wins in CSS order.
     */
    private String style = "";
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Exposes this object to the page as "RE". Only onInput carries @JavascriptInterface, so
        // it is the only method the page can call.
        addJavascriptInterface(this, "RE");
        // The first load uses the empty defaults, which gives an empty editor with no extra
        // styling.
        load();
    }

    /**
     * Rebuilds the entire document. Cursor position, selection and the browser's undo history are
     * lost on each call, but the text survives through contents.
     */
    private void load() {
        // A file base, so that pictures inserted from local files can load.
        loadDataWithBaseURL("file:///", "<html><head><style>" + style + "</style></head><body>"
                + "<div id='editor' contenteditable='true' data-placeholder='" + escape(placeholder) + "' "
                + "oninput='RE.onInput(this.innerHTML)'>" + contents + "</div></body></html>", "text/html", "utf-8", null);
    }

    /**
     * Replaces & first so that the &amp; added here is not escaped a second time. For example
     * "a'b<c" becomes "a&#39;b&lt;c", which cannot close the single-quoted data-placeholder
     * attribute.
     */
    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("'", "&#39;").replace("<", "&lt;");
    }

    /** Called by the page on each edit. */
    @JavascriptInterface
    public void onInput(String html) {
        // JavaScript interface calls arrive on a WebView background thread, not the UI thread, so
        // the listener also runs there.
        contents = html;
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setHtml(String html) {
        // Null becomes an empty editor rather than the text "null".
        contents = html == null ? "" : html;
        load();
    }

    public String getHtml() {
        return contents;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        load();
    }

    public void setEditorHeight(int px) {
        style += "#editor{min-height:" + px + "px}";
        load();
    }

    public void setEditorFontSize(int px) {
        style += "body{font-size:" + px + "px}";
        load();
    }

    public void setEditorFontColor(int color) {
        // The mask drops the alpha byte. For example 0xFF336699 gives "#336699", and 0x80FF0000
        // gives "#FF0000".
        style += "body{color:" + String.format("#%06X", 0xFFFFFF & color) + "}";
        load();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // CSS padding order is top, right, bottom, left, so setPadding(1, 2, 3, 4) adds
        // "body{padding:2px 3px 4px 1px}". The super call also keeps the view's own padding.
        style += "body{padding:" + top + "px " + right + "px " + bottom + "px " + left + "px}";
        load();
    }

    private void exec(String command, String value) {
        // Escapes backslashes before single quotes so the added escapes are not doubled, and a
        // null value becomes JavaScript null. Reading innerHTML after the command keeps contents
        // current even when the command fires no input event.
        loadUrl("javascript:document.execCommand('" + command + "',false," + (value == null ? "null" : "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'")
                + ");RE.onInput(document.getElementById('editor').innerHTML);");
    }

    public void undo() { exec("undo", null); }

    public void redo() { exec("redo", null); }

    public void setBold() { exec("bold", null); }

    public void setItalic() { exec("italic", null); }

    public void setSubscript() { exec("subscript", null); }

    public void setSuperscript() { exec("superscript", null); }

    public void setStrikeThrough() { exec("strikeThrough", null); }

    public void setUnderline() { exec("underline", null); }

    /**
     * For example setHeading(2) runs formatBlock with "<h2>". The level is not range-checked.
     */
    public void setHeading(int level) { exec("formatBlock", "<h" + level + ">"); }

    /**
     * Uses the same masking as setEditorFontColor, so only the RGB part reaches foreColor.
     */
    public void setTextColor(int color) { exec("foreColor", String.format("#%06X", 0xFFFFFF & color)); }

    public void setTextBackgroundColor(int color) { exec("hiliteColor", String.format("#%06X", 0xFFFFFF & color)); }

    public void setIndent() { exec("indent", null); }

    public void setOutdent() { exec("outdent", null); }

    public void setAlignLeft() { exec("justifyLeft", null); }

    public void setAlignCenter() { exec("justifyCenter", null); }

    public void setAlignRight() { exec("justifyRight", null); }

    public void setBlockquote() { exec("formatBlock", "<blockquote>"); }

    public void setBullets() { exec("insertUnorderedList", null); }

    public void setNumbers() { exec("insertOrderedList", null); }

    public void insertImage(String url, String alt, int width, int height) {
        // The whole tag passes through exec, which escapes its backslashes and single quotes for
        // the JavaScript string.
        exec("insertHTML", "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"" + width + "\" height=\"" + height + "\"/>");
    }

    public void insertCheckbox() {
        exec("insertHTML", "<input type=\"checkbox\"/>");
    }
}
