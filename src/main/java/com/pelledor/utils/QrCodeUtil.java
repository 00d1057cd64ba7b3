package com.pelledor.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 二维码生成工具类
 * <p>
 * 功能说明：
 * 1. 根据字符串内容生成二维码Bitmap
 * 2. 支持自定义二维码尺寸
 * </p>
 */
public final class QrCodeUtil {

    /** 黑色颜色值 */
    private static final int BLACK_COLOR = -0x1000000;

    /**
     * 根据字符串创建正方形二维码<br>
     * 未着色的像素保持透明
     *
     * @param content 二维码内容
     * @param size    二维码图片大小（像素）
     * @return 二维码Bitmap
     * @throws WriterException 二维码编码异常
     */
    public static Bitmap createQrCode(String content, int size) throws WriterException {
        // The hints set only the UTF-8 charset, so ZXing's default quiet-zone margin applies.
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // A new int array is all zero, which is fully transparent in ARGB, so only the dark
        // modules get painted.
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // The array is row-major: a pixel at (x, y) in a 200-pixel-wide matrix sits at
                    // index y*200+x.
                    pixels[y * width + x] = BLACK_COLOR;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 根据指定宽高创建二维码Bitmap
     * <p>
     * 说明：
     * 与createQrCode方法不同，此方法生成的二维码背景为白色而非透明，
     * 使用UTF-8编码且无边距。
     * </p>
     *
     * @param content 二维码内容
     * @param widthPx 宽度（像素）
     * @param heightPx 高度（像素）
     * @return 二维码Bitmap
     * @throws WriterException 二维码编码异常
     */
    public static Bitmap createQrCodeSized(String content, int widthPx, int heightPx) throws WriterException {
        // 1. 配置二维码生成参数
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 编码格式
        // With MARGIN 0 the modules reach the bitmap edge, so any quiet zone must come from the
        // surrounding layout.
        hints.put(EncodeHintType.MARGIN, 0); // 边距（0=无边距）

        // 2. 生成二维码矩阵
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // The matrix may be larger than widthPx by heightPx if the content needs more modules, so
        // the bitmap's size is taken from the matrix.
        BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, widthPx, heightPx, hints);

        // 3. 获取矩阵尺寸
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];

        // 4. 填充像素颜色（黑色=BLACK_COLOR，白色=0xFFFFFFFF）
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = BLACK_COLOR; // 黑色
                } else {
                    pixels[y * width + x] = 0xFFFFFFFF; // 白色
                }
            }
        }

        // 5. 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }
}
