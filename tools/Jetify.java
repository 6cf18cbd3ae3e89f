import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Gives the unpacked classes of an aar built before AndroidX (zxing-android-embedded 3.5.0) the AndroidX names of
 * the support-library classes they use, in place, as the Android Gradle plugin's Jetifier does.  Without it the
 * JVM cannot link IntentIntegrator, whose forSupportFragment hands an android.support FragmentActivity on as an
 * Activity.  Only the class file's UTF-8 constants change; names, types and signatures all live there.
 * usage: java Jetify.java DIR...
 */
public class Jetify {

    /**
     * Substring replacements, in this order, so descriptors, inner classes and names sharing a
     * prefix change too; each new name is shorter.
     */
    private static final String[][] NAMES = {
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},  // and FragmentActivity
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                Files.write(file, rewrite(Files.readAllBytes(file)));
            }
        }
    }

    private static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length);
        DataOutputStream out = new DataOutputStream(buffer);
        // 8 bytes: 4 of magic, 2 minor and 2 major version.
        out.writeLong(in.readLong());  // magic and version
        // Index 0 is unused, so the count is one more than the entries.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:  // Utf8
                    // readUTF and writeUTF match the class file's 2-byte-length modified UTF-8; as
                    // replacements only shorten, writeUTF stays under its 65535-byte limit.
                    String value = in.readUTF();
                    for (String[] name : NAMES) {
                        value = value.replace(name[0], name[1]);
                    }
                    out.writeUTF(value);
                    break;
                case 5: case 6:  // Long, Double: two slots
                    out.writeLong(in.readLong());
                    // The slot after a Long or Double is unusable and holds no entry.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:  // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:  // Class, String, MethodType, Module, Package
                    out.writeShort(in.readUnsignedShort());
            }
        }
        // Access flags, fields, methods and attributes follow unchanged: they name constants by
        // index, and every entry keeps its index.
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
