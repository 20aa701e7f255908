/*
 * Static bridges to Kotlin's map helpers: one sizes a map for an expected entry count, the other
 * fills a raw Map from pairs.
 */
package app.collections;

import app.tuples.QualityPair;
import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt as HomeScreenClickListener calls it, with its pairs as QualityPair. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /**
     * Pairs go in in array order, so a key given twice keeps its later value.
     */
    public static void putAll(Map map, QualityPair[] pairs) { for (QualityPair pair : pairs) map.put(pair.first, pair.second); }
}
