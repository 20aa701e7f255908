// Stand-in: declaration of an ads-SDK internal handler (R8 name) read only by AdLoadTask kind 2, which no job
// reaches.
package com.google.android.gms.internal.ads;

public class Uq {
    public Object Z;
}
