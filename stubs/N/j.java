// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged callback
// class of CameraX).
package N;

public class j {
}
