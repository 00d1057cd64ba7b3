package com.pelledor.utils;

import com.solvefen.pelledor.constant.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件管理类
 * <p>
 * 功能说明：
 * 1. 提供文件操作的基础方法
 * 2. 支持创建文件、目录、流保存
 * 3. 基于应用的基础路径进行操作
 * </p>
 */
public class FileManager {

    /** 基础路径 */
    private String basePath;

    /**
     * 构造方法
     * <p>
     * 初始化基础路径为外部存储根目录下的文件目录
     * </p>
     */
    public FileManager() {
        // 初始化基础路径
        this.basePath = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/";
    }

    /**
     * 获取基础路径
     *
     * @return 基础路径
     */
    public String getBasePath() {
        // The path ends in "/", so callers append a bare name without adding a separator.
        return this.basePath;
    }

    /**
     * 在基础路径下创建文件
     * <p>
     * 说明：如果文件已存在则不会重新创建
     * </p>
     *
     * @param name 文件名或相对路径
     * @return 创建的文件对象
     * @throws IOException 文件创建异常
     */
    public File createFile(String name) throws IOException {
        File file = new File(basePath + name);
        // The boolean result is ignored. The parent directory must already exist, or an
        // IOException is thrown.
        file.createNewFile();
        return file;
    }

    /**
     * 在基础路径下创建目录
     * <p>
     * 说明：如果目录已存在则不会重新创建
     * </p>
     *
     * @param name 目录名或相对路径
     * @return 创建的目录对象
     */
    public File makeDir(String name) {
        File file = new File(basePath + name);
        // Creates only one level, and the result is ignored, so nested subFolder paths need their
        // parents created first.
        file.mkdir();
        return file;
    }

    /**
     * 检查指定路径的文件或目录是否存在
     *
     * @param name 文件或目录路径
     * @return true表示存在，false表示不存在
     */
    public boolean exists(String name) {
        File file = new File(basePath + name);
        return file.exists();
    }

    /**
     * 在指定路径保存输入流
     * <p>
     * 功能说明：
     * 1. 自动创建目录（如果不存在）
     * 2. 将输入流数据写入文件
     * 3. 自动关闭文件输出流
     * </p>
     *
     * @param subFolder 相对于基础路径的子目录
     * @param fileName  文件名
     * @param stream    输入流
     * @return 保存的文件对象
     */
    public File saveStream(String subFolder, String fileName, InputStream stream) {
        // Returns null if file creation or the write failed; a partial file is deleted.
        // The caller's stream is never closed here.
        OutputStream out = null;
        File result = null;
        boolean failed = false;

        try {
            // 1. 创建目录
            makeDir(subFolder);

            // 2. 创建文件
            result = createFile(subFolder + fileName);

            // 3. 写入数据
            out = new FileOutputStream(result);
            byte buffer[] = new byte[4 * 1024];
            int temp = 0;
            // The loop stops on a read of 0 as well as -1. For a blocking InputStream 0 only
            // happens with an empty buffer, so in practice the whole stream is read.
            while ((temp = stream.read(buffer)) > 0) {
                out.write(buffer, 0, temp);
            }
            out.flush();
        } catch (Exception e) {
            // 异常处理，标记失败
            failed = true;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // 关闭异常，标记失败
                    failed = true;
                }
            }
        }
        if (failed && result != null) {
            result.delete();
            result = null;
        }
        return result;
    }
}
