// Stand-in: declaration of CameraX's audio-settings builder (R8-merged under an ads-SDK name), used only by
// DispatchHandler code that no job reaches.
package com.google.android.gms.internal.ads;

public class ff {
    public int Y;
    public int Z;
    public int b0;
    public int c0;

    public ff(int kind, boolean flag) {
    }

    public Object j() {
        return null;
    }
}
