// Stands in for the device's camera behind the scan screen: its frame is the picture file that the Java system
// property "scan.image" names (null when the property is unset or the file is no picture).
package stubdevice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class CameraFrame {
    private CameraFrame() {
    }

    public static Bitmap take() {
        String path = System.getProperty("scan.image");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
