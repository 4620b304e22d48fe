/*
 * Copies every file of the jar given as the first argument into the folder given as the second,
 * keeping each entry's path. Class files are passed through ASM's ClassRemapper on the way, so
 * each type name that starts with a MAP prefix is rewritten; every other entry is written byte for
 * byte. The remapper is the only shared piece, and it reads MAP and keeps no state of its own.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Unpacks a library's classes.jar into a folder, rewriting the old support-library types it names (android.support.*)
 * to their AndroidX homes, as Android's build does with jetifier: SmartRefreshLayout 2.0.5 and ARouter 1.5.2 are
 * published against the support library.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java classes.jar outdir
 */
public class Jetify {
    /**
     * Matching takes the first prefix that fits, so a single-class entry must come before the
     * package prefix that also covers it. ActivityCompat is listed above
     * "android/support/v4/app/", so it goes to androidx/core/app and not androidx/fragment/app;
     * ViewPager sits above "android/support/v4/view/" for the same reason.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        // Example: "android/support/v4/view/ViewCompat" misses the ViewPager
                        // entry, matches "android/support/v4/view/", and becomes
                        // "androidx/core/view/ViewCompat". Nested names such as
                        // "...ViewPager$OnPageChangeListener" keep their suffix.
                        return m[1] + name.substring(m[0].length());
                    }
                }
                // Names with no listed prefix, such as java/lang/Object, are left unchanged.
                return name;
            }
        };
        Path out = Paths.get(args[1]);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent folders are created
                // below.
                if (e.isDirectory()) continue;
                // On a ZipInputStream this reads only the current entry's data, up to its end.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // With flags 0, frames and max sizes are not recomputed; the reader's own
                    // values pass through renamed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The file is written at the entry's path inside the jar, resolved under the
                // output folder.
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
            }
        }
    }
}
