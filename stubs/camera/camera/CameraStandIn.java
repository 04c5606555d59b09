/*
 * Stand-in for the phone's camera (a device), for Robolectric, whose own camera opens and
 * previews but never sees anything. A test holds a bar code in front of it (show(text)); the
 * camera then hands each frame the app asks for to the app's preview callback, on the main
 * thread, as the NV21 preview frame a real camera delivers: the code's picture, dark on white
 * paper, in the luminance plane. Tests use it with @Config(shadows = CameraStandIn.class); it is
 * a test source because it drives Robolectric's camera.
 */
package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {

    private static String scene;
    private static CameraStandIn open;

    @RealObject
    private Camera camera;
    private Camera.PreviewCallback waiting;

    /** Holds a QR code with the text in front of the camera. */
    public static void show(String text) {
        scene = text;
        if (open != null) open.deliver();
    }

    /** Nothing in front of the camera, and no camera open. */
    public static void reset() {
        scene = null;
        open = null;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        open = this;
        deliver();
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        waiting = callback;
        open = this;
        deliver();
    }

    @Implementation
    @Override
    protected void release() {
        super.release();
        if (open == this) open = null;
    }

    private void deliver() {
        // Nothing goes out until a code is shown; a real camera sends frames whatever it sees.
        if (waiting == null || scene == null || !isPreviewing()) return;
        final Camera.PreviewCallback callback = waiting;
        waiting = null;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final byte[] frame = frame(scene, size.width, size.height);
        // The main thread; a real camera calls back on the looper of the thread that opened it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onPreviewFrame(frame, camera));
    }

    private static byte[] frame(String text, int width, int height) {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 235);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) frame[(top + y) * width + left + x] = 16;
            }
        }
        return frame;
    }
}
