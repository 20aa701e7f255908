// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches (the
// engine-job factory's holder of executors and listeners).
package H4;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
