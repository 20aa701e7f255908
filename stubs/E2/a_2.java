// Stand-in: declaration of Glide's FactoryPools.Factory (R8 name), implemented by DispatchHandler, which no job
// reaches.
package E2;

public interface a_2 {
    Object l();
}
