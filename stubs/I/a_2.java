// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (futures AsyncFunction,
// implemented by MultiCallback).
package I;

public interface a_2 {
    Object apply(Object input);
}
