/*
 * Writes log lines whose tag names the calling class, method and line, at six levels, each
 * switched on by its own public flag. Each public method checks its flag, finds the caller's stack
 * frame, formats it into the tag and hands the message to the installed LogPrinter, or to
 * android.util.Log for some levels. All settings are static and shared by the whole process, and
 * every flag starts false, so nothing is written until a flag is set.
 */
package com.solvefen.base.lib.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 简单的Logger日志工具.
 */
public class Logger {
    private static final boolean DISABLED_FLAG = false;
    /**
     * When not empty, this goes before every tag with a colon: prefix "app" gives
     * "app:MainActivity.onCreate(L:42)".
     */
    public static String tagPrefix = "";

    /**
     * 配置选项
     */
    public static boolean debugEnabled = false;
    public static boolean infoEnabled = false;
    public static boolean warnEnabled = false;
    public static boolean verboseEnabled = false;
    public static boolean errorEnabled = false;
    public static boolean wtfEnabled = false;

    /**
     * When null, debug, verbose, error and wtf write through android.util.Log, while info and warn
     * write nothing.
     */
    public static LogPrinter printer;//自定义的日志输出

    private Logger() {
    }

    private static String formatStackTraceElement(StackTraceElement element) {
        String file = element.getClassName();
        String formatted = String.format("%s.%s(L:%d)", file.substring(file.lastIndexOf(".") + 1), element.getMethodName(), element.getLineNumber());
        // TextUtils.isEmpty treats both null and "" as no prefix.
        if (!TextUtils.isEmpty(tagPrefix)) {
            formatted = tagPrefix + ":" + formatted;
        }
        return formatted;
    }

    public static void debug(String msg) {
        if (debugEnabled) {
            // The tag is built only after the flag check, so disabled levels skip the stack walk.
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.debug(tag, msg);
            } else
                android.util.Log.d(tag, msg);
        }
    }

    public static void debug(String msg, Throwable tr) {
        if (debugEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.debug(tag, msg, tr);
            }else android.util.Log.d(tag, msg, tr);
        }
    }

    public static void info(String msg) {
        if (infoEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.info(tag, msg);
            }
        }
    }

    public static void info(String msg, Throwable tr) {
        if (infoEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.info(tag, msg, tr);
            }
        }
    }

    public static void warn(String msg) {
        if (warnEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.warn(tag, msg);
            }
        }
    }

    public static void warn(String msg, Throwable tr) {
        if (warnEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.warn(tag, msg, tr);
            }
        }
    }

    public static void verbose(String msg) {
        if (verboseEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.verbose(tag, msg);
            } else {
                android.util.Log.v(tag, msg);
            }
        }
    }

    public static void verbose(String msg, Throwable tr) {
        if (verboseEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.verbose(tag, msg, tr);
            } else {
                android.util.Log.v(tag, msg, tr);
            }
        }
    }

    public static void error(String msg) {
        if (errorEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.error(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        }
    }

    public static void error(String msg, Throwable tr) {
        if (errorEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.error(tag, msg, tr);
            } else {
                Log.w(tag, msg, tr);
            }
        }
    }

    public static void error(Throwable tr) {
        if (errorEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.debug(tag, tr);
            } else {
                android.util.Log.w(tag, tr);
            }
        }
    }

    public static void wtf(String msg) {
        if (wtfEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.wtf(tag, msg);
            } else {
                android.util.Log.wtf(tag, msg);
            }
        }
    }

    public static void wtf(String msg, Throwable tr) {
        if (wtfEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.wtf(tag, msg, tr);
            } else {
                android.util.Log.wtf(tag, msg, tr);
            }
        }
    }

    public static void wtf(Throwable tr) {
        if (wtfEnabled) {
            String tag = formatStackTraceElement(getCallerElement());
            if (printer != null) {
                printer.info(tag, tr);
            } else {
                android.util.Log.wtf(tag, tr);
            }
        }
    }

    /**
     * Index 4 counts past the frames of the stack walk, this method and the public logging method,
     * landing on that method's caller only when this is called straight from one of them; calling
     * it from elsewhere, or adding a helper in between, returns the wrong frame.
     */
    public static StackTraceElement getCallerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    /**
     * Receives each message with the tag already built; once assigned to printer it takes the
     * place of android.util.Log for the levels that use it.
     */
    public interface LogPrinter {
        void debug(String tag, String msg);

        void debug(String tag, String msg, Throwable tr);

        void debug(String tag, Throwable tr);

        void info(String tag, String msg);

        void info(String tag, String msg, Throwable tr);

        void info(String tag, Throwable tr);

        void warn(String tag, String msg);

        void warn(String tag, String msg, Throwable tr);

        void verbose(String tag, String msg);

        void verbose(String tag, String msg, Throwable tr);

        void error(String tag, String msg);

        void error(String tag, String msg, Throwable tr);

        void wtf(String tag, String msg);

        void wtf(String tag, String msg, Throwable tr);
    }
}
