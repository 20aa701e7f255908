// Stand-in: declaration of an appcompat widget internal (R8 name) called only by code no job reaches (an interface
// implemented by DispatchHandler; none of DispatchHandler's members can be told to be its own).
package n;

public interface a0_2 {
}
