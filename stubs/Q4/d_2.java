// Stand-in: declaration of a Firebase encoders internal (R8 name) called only by DispatchHandler code that no job
// reaches (the JSON encoder's configuration).
package Q4;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
