/*
 * Shows the camera preview in a SurfaceView and scans it for a code. onResume opens the camera,
 * and the preview is attached once both the camera and the surface exist, whichever comes last.
 * Frames are asked for one at a time with a one-shot callback, and each is decoded by a DecodeTask
 * on the executor. A miss asks for the next frame and a hit goes to the callback, after which no
 * more frames are asked for. onPause releases the camera and sets it to null, which late tasks and
 * setTorch check.
 */
package com.dalleren.android.zxingfragmentlib;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.dalleren.android.zxingfragmentlib.camera.exposure.ExposureInterface;
import com.dalleren.android.zxingfragmentlib.camera.exposure.ExposureManager;
import com.dalleren.android.zxingfragmentlib.common.executor.AsyncTaskExecInterface;
import com.dalleren.android.zxingfragmentlib.common.executor.AsyncTaskExecManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;

/**
 * The scanner: shows the camera's preview and decodes its frames with ZXing, one at a time off
 * the main thread, until one holds a code; that result goes to the callback
 * (setCallBack sets it). setTorch turns the torch on or off.
 */
public class BarCodeScannerFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = BarCodeScannerFragment.class.getSimpleName();

    public interface IResultCallback {
        void onResult(Result result);
    }

    /**
     * Null until setCallBack is called; a result decoded while it is null is dropped, and scanning
     * still stops.
     */
    private IResultCallback mCallBack;
    private Camera camera;
    private SurfaceHolder surface;
    /**
     * Built once per fragment: on Honeycomb and later PlatformSupportManager loads the named
     * class, otherwise it uses plain AsyncTask.execute.
     */
    private final AsyncTaskExecInterface executor = new AsyncTaskExecManager().build();
    private final ExposureInterface exposure = new ExposureManager().build();

    public void setCallBack(IResultCallback callback) {
        mCallBack = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code, and registering this fragment as its holder's callback keeps
        // the surface field in step with the surface's life.
        SurfaceView preview = new SurfaceView(getActivity());
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Camera.open returns null when there is no back-facing camera and throws when the
            // camera is busy or unavailable, so both cases leave camera null and scanning off.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w(TAG, "no camera", e);
            return;
        }
        if (camera == null) {
            return;
        }
        // The preview is started, then attached if the surface is ready, then the first frame is
        // requested.
        camera.startPreview();
        showPreview();
        requestFrame();
    }

    @Override
    public void onPause() {
        if (camera != null) {
            // The callback is cleared before stop and release so no frame is delivered for a
            // released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        // The surface can arrive after onResume, so attaching is retried here.
        showPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    private void showPreview() {
        if (camera != null && surface != null) {
            try {
                // On IOException the preview stays unshown, but frames are still requested.
                camera.setPreviewDisplay(surface);
            } catch (java.io.IOException e) {
                Log.w(TAG, "no preview", e);
            }
        }
    }

    private void requestFrame() {
        if (camera != null) {
            // A one-shot callback fires once and then drops itself, so at most one frame is being
            // decoded at any time.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // The size is read when the frame arrives. With the default NV21 format the first
        // width*height bytes are the Y plane; for 640x480 that is 307200 bytes.
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        executor.execute(new DecodeTask(data, size.width, size.height));
    }

    /** Reads the frame's luminance (the Y plane of the preview's YUV) for a code. */
    private final class DecodeTask extends AsyncTask<Void, Void, Result> {
        private final byte[] data;
        private final int width;
        private final int height;

        DecodeTask(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        @Override
        protected Result doInBackground(Void... params) {
            // The crop covers the whole frame from (0,0) and is not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (NotFoundException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Result result) {
            // The camera is null after onPause, so a task that finishes late neither requests a
            // frame nor reports.
            if (camera == null) {
                return;
            }
            if (result == null) {
                // Only a miss asks for another frame, so after a hit scanning resumes only through
                // the next onResume.
                requestFrame();
            } else if (mCallBack != null) {
                mCallBack.onResult(result);
            }
        }
    }

    /** The torch, where the camera has one; a lit scene takes the neutral exposure. */
    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Null means the camera has no flash control, so nothing changes.
        if (modes == null) {
            return;
        }
        String mode = Camera.Parameters.FLASH_MODE_OFF;
        if (on) {
            if (!modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                // Asking for the torch where it isn't supported leaves the parameters untouched;
                // turning it off always sets FLASH_MODE_OFF.
                return;
            }
            mode = Camera.Parameters.FLASH_MODE_TORCH;
        }
        parameters.setFlashMode(mode);
        exposure.applyExposureCompensation(parameters, on);
        // The flash mode and the exposure change go to the camera in this one call.
        camera.setParameters(parameters);
    }
}
