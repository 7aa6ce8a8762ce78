/*
 * Manages the camera's lifecycle for the scanner. startCamera opens the camera and showPreview
 * attaches it to the surface; showPreview is also called from surfaceCreated, so the preview
 * starts whichever of the two happens last. startSpot registers this view as the frame callback,
 * and the subclass's processData does the decoding. stopCamera releases the camera, and onDestroy
 * also drops the delegate and shuts down the decode thread. The mSpotting and mDecoding flags gate
 * which frames are decoded and are reset on the main thread.
 */
package com.velmedex.project.customview.zxing_code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scanner: the back camera's preview with a scan box over it. Once startSpot is called, the
 * preview frames are decoded off the main thread until one gives text; that text goes to the
 * delegate on the main thread, and no frame is decoded again until the next startSpot.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    protected Camera mCamera;
    /**
     * Set by subclasses: true makes the scan box square, false makes it half as tall as it is
     * wide.
     */
    protected boolean mSquareBox;
    private final SurfaceView mPreview;
    private final Paint mBoxPaint = new Paint();
    /**
     * Decode results are posted back through the main looper, so the flags are cleared and the
     * delegate is called on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so at most one frame is decoded at a time.
     */
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private Delegate mDelegate;
    private boolean mShowScanRect;
    /**
     * True from startSpot until a result is delivered or stopCamera runs.
     */
    private boolean mSpotting;
    /**
     * True while a frame is queued or being decoded. Frames that arrive in the meantime are
     * dropped.
     */
    private boolean mDecoding;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBoxPaint.setColor(Color.GREEN);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(4);
        setWillNotDraw(false);
    }

    /**
     * Decodes one preview frame; returns its text, or null when it holds no code.
     */
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        // A second call while a camera is held does nothing, so the camera is never opened twice.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none. An exception on open goes down the same null path, which reports the error to
            // the delegate.
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // Turns the on-screen preview 90 degrees so it looks upright in portrait. The frame bytes
        // passed to onPreviewFrame are not rotated.
        mCamera.setDisplayOrientation(90);
        showPreview();
    }

    private void showPreview() {
        if (mCamera == null) {
            return;
        }
        // Failures here are only printed. A later surfaceCreated calls this method again.
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCamera() {
        // Clearing the flag first makes any decode still in flight drop its result when it is
        // posted back.
        mSpotting = false;
        if (mCamera != null) {
            // The callback is removed before release, so no frame reaches onPreviewFrame after the
            // camera is gone.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotting = true;
        // If the camera is not open yet, only the flag is set. startCamera never registers the
        // callback itself, so startSpot must run after startCamera for frames to arrive.
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
        }
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        // Does nothing when no camera is open.
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        // shutdown lets an already queued decode finish. Its posted result is then ignored,
        // because mSpotting is false and the delegate is null.
        mDecoder.shutdown();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // This drops frames while a decode is pending, so frames are skipped rather than queued.
        if (!mSpotting || mDecoding) {
            return;
        }
        mDecoding = true;
        // The preview size is read now, on the callback's thread, and captured for the worker,
        // which never touches the camera.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.execute(new Runnable() {
            @Override
            public void run() {
                final String result = processData(data, size.width, size.height);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared whether or not text was found, so the next frame after this one
                        // can be decoded.
                        mDecoding = false;
                        // A result is delivered only while still spotting; a null or empty result
                        // lets scanning continue. mSpotting is cleared before the callback, so a
                        // delegate that calls startSpot arms scanning again.
                        if (mSpotting && !TextUtils.isEmpty(result) && mDelegate != null) {
                            mSpotting = false;
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowScanRect) {
            // The box is two thirds of the view's width and is centred. For a 1080 by 1920 view:
            // width 720, height 720 if square or 360 if not, left (1080 - 720) / 2 = 180, and top
            // (1920 - 720) / 2 = 600 or (1920 - 360) / 2 = 780.
            int width = getWidth() * 2 / 3;
            int height = mSquareBox ? width : width / 2;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            canvas.drawRect(left, top, left + width, top + height, mBoxPaint);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This covers a camera opened before the surface existed.
        showPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public interface Delegate {
        /**
         * 处理扫描结果
         */
        void onScanQRCodeSuccess(String result);

        /**
         * 处理打开相机出错
         */
        void onScanQRCodeOpenCameraError();
    }
}
