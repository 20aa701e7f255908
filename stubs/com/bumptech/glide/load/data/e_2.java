// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (DataFetcher).
package com.bumptech.glide.load.data;

public interface e_2 {
}
