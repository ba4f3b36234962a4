/*
 * Downloads a file from a URL on a new thread into a per-product folder and reports to a Handler
 * by message code. startDownload ignores calls while a download is running. The worker writes to a
 * file named by the current time, then moves it to the requested name in the same folder. cancel
 * sets a flag that the worker checks after each chunk, and the partial file is then deleted. The
 * worker updates totalMb and downloadedMb, which can be read through the getters when codes 2 and
 * 3 arrive.
 */
package com.quicksdk.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an apk in a background thread and reports to the handler:
 * 2 size known, 3 progress, 4 error, 5 finished, 6 cancelled.
 */
public final class ApkDownloader {
    private static final String TAG = "BaseLib U";
    private Activity activity;
    private volatile boolean downloading = false;
    private Handler handler;
    private volatile boolean cancelled = false;
    public String apkFileName = "";
    private String savePath = "";
    private int totalMb = 0;
    private int downloadedMb = 0;

    public ApkDownloader(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        // activity must be assigned first, because createSavePath falls back to its cache
        // directory.
        savePath = createSavePath();
    }

    public final void startDownload(final String downloadUrl,
            final String apkName) {
        // Prevents a second thread while one runs. The flag is cleared in the finally block, so a
        // new download can start after an error or cancel.
        if (downloading)
            return;
        downloading = true;
        cancelled = false;
        new Thread() {
            @Override
            public final void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    // Asks for the identity encoding so that getContentLength matches the bytes
                    // read, instead of reporting a compressed size.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    int length = conn.getContentLength();
                    // Integer division gives whole megabytes; for example, 5,000,000 bytes gives
                    // 4, and an unknown length of -1 gives 0.
                    totalMb = length / 1024 / 1024;
                    handler.sendMessage(handler
                            .obtainMessage(2));
                    is = conn.getInputStream();
                    // downloaded under a temporary name first
                    apkFileName = System.currentTimeMillis() + ".apk";
                    File file = new File(savePath, apkFileName);
                    // Resolved before any bytes are written, so an apkName like "../x.apk" fails
                    // at once with IOException and goes through the error path.
                    File target = resolveInSavePath(apkName);

                    fos = new FileOutputStream(file);
                    int count = 0;
                    int hasReadCount = 0;
                    byte[] buf = new byte[512];
                    while (true) {
                        hasReadCount = is.read(buf);
                        count += hasReadCount;
                        downloadedMb = count / 1024 / 1024;
                        // A progress message is sent after every read of up to 512 bytes,
                        // including the last one.
                        handler.sendMessage(handler
                                .obtainMessage(3));

                        if (hasReadCount > 0) {
                            fos.write(buf, 0, hasReadCount);
                        } else {
                            // end of stream: rename to the target name
                            file.renameTo(target);
                            handler.sendEmptyMessage(5);
                            break;
                        }
                        // Checked only after a chunk is written, so a cancel takes effect at the
                        // next chunk boundary and not while read is blocked.
                        if (cancelled)
                            break;
                    }
                    if (cancelled) {
                        deleteApkFile();
                        cancelled = false;
                        handler.sendEmptyMessage(6);
                    }

                    fos.close();

                    is.close();

                } catch (Exception ex) {
                    Log.e(TAG, "beginDownload ex");
                    ExUtils.printThrowableInfo(ex);
                    // Sends code 4 with the exception message as its obj, then removes the
                    // temporary file if it was created.
                    handler.sendMessage(handler.obtainMessage(
                            4, ex.getMessage()));

                    deleteApkFile();
                } finally {
                    Log.d(TAG, "download finish");
                    try {
                        if (fos != null)
                            fos.close();
                        if (is != null)
                            is.close();
                    } catch (IOException ignored) {
                    }
                    if (conn != null)
                        conn.disconnect();
                    // Cleared last, after the streams and the connection are released.
                    downloading = false;
                }
            }
        }.start();
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final int getDownloadedMb() {
        return downloadedMb;
    }

    public final int getTotalMb() {
        return totalMb;
    }

    private File resolveInSavePath(String name) throws IOException {
        // Both paths are made canonical so that ".." segments are resolved before the prefix
        // check. The added separator stops a sibling folder whose name merely begins with the save
        // folder's name from passing.
        File base = new File(savePath).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid apk name: " + name);
        }
        return target;
    }

    private void deleteApkFile() {
        File downloadFile = new File(savePath, apkFileName);
        // Before a temporary name is given, the empty name stands for the save folder itself.
        if (downloadFile.isFile()) {
            downloadFile.delete();
        }
    }

    // external storage if mounted, otherwise the cache dir
    public final String createSavePath() {
        String appCode = AppConfig.getInstance().getProductCode();
        String root = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            root = Environment.getExternalStorageDirectory().toString();
        } else {
            root = activity.getCacheDir().toString();
        }

        String gamePath = "/gameApk/" + appCode;

        File folder = new File(root + gamePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String path = root + gamePath;
        Log.e("quicksdk", "path:" + path);
        return path;
    }
}
