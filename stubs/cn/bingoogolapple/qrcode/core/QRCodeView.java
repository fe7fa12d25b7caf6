// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): a camera scan view. Here it opens the camera through
// android.hardware.Camera and tells the delegate when it cannot; no preview frames are decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private Camera camera;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null && delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    /**
     * This stub only shows the scan box. The library's version also starts spotting codes in the
     * preview, whereas this stub never calls onScanQRCodeSuccess or
     * onCameraAmbientBrightnessChanged.
     */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopCamera() {
        scanBoxView.setVisibility(View.GONE);
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
