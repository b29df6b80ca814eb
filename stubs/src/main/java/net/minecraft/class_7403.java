// Stand-in for Minecraft 1.20.1's DataWriter (net.minecraft.data.DataWriter), plain: takes the bytes of one output file.
package net.minecraft;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Path;

public interface class_7403 {
    void method_43346(Path path, byte[] data, HashCode hash) throws IOException;
}
