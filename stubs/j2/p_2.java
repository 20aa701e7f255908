// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (EngineJob).
package j2;

public class p_2 {
    public p_2(m2.e_2 diskCacheExecutor, m2.e_2 sourceExecutor, m2.e_2 sourceUnlimitedExecutor,
            m2.e_2 animationExecutor, q_2 engineJobListener, s_2 resourceListener, B.a0_2 pool) {
    }
}
