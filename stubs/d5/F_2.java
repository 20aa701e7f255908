// Stand-in: declaration of a Firebase sessions internal (R8 name) called only by code no job reaches
// (SessionEvent).
package d5;

public class F_2 {
}
