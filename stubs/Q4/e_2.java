// Stand-in: declaration of a Firebase encoders internal (R8 name) called only by DispatchHandler code that no job
// reaches (JsonValueObjectEncoderContext).
package Q4;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public Writer b;

    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder,
            Object ignoreNullValues) {
        this.b = writer;
    }

    public void h(Object value) throws IOException {
    }

    public void j() throws IOException {
    }
}
