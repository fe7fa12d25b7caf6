// Build step (run by the antrun step in pom.xml): rewrites, in place, the android.support class references in
// the classes.jar of AARs built against the old support library (arouter-api, vlayout) to their AndroidX
// names, as Android's Jetifier does. Fails on a support class it has no mapping for.

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Each path in args names a jar that is rewritten as a whole: every entry is read, class files get
 * their type names passed through mapName, and the result replaces the jar.
 */
public class AndroidxRemap {

    /** support name (a package when it ends with '/', else a class with its nested classes) → AndroidX name */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper"},
    };

    /**
     * Internal names outside android/support/ come back unchanged, so JDK, Android and library
     * types pass through.
     */
    static String mapName(String name) {
        if (!name.startsWith("android/support/")) {
            return name;
        }
        // The first matching row wins; a package row matches any name under it, while a class row
        // matches only that exact class or its nested classes.
        for (String[] m : MAP) {
            if (m[0].endsWith("/") ? name.startsWith(m[0])
                    : name.equals(m[0]) || name.startsWith(m[0] + "$")) {
                // For example "android/support/v4/app/Fragment$SavedState" matches the Fragment
                // row and becomes "androidx/fragment/app/Fragment$SavedState", but
                // "android/support/v4/app/FragmentActivity" matches no row.
                return m[1] + name.substring(m[0].length());
            }
        }
        // Throwing here stops the run before the jar is replaced, so that jar is left as it was.
        throw new IllegalStateException("no AndroidX name for " + name);
    }

    public static void main(String[] args) throws Exception {
        // ClassRemapper asks this remapper for every internal class name it meets in the class,
        // its members' descriptors and its instructions.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return mapName(internalName);
            }
        };
        for (String path : args) {
            File jar = new File(path);
            // Output goes to a side file first and is moved over the jar only after the whole jar
            // has been written.
            File tmp = new File(path + ".tmp");
            try (ZipFile in = new ZipFile(jar); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp))) {
                Enumeration<? extends ZipEntry> entries = in.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry e = entries.nextElement();
                    byte[] bytes;
                    try (InputStream is = in.getInputStream(e)) {
                        bytes = is.readAllBytes();
                    }
                    // Entries that are not class files are copied byte for byte.
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // With flags 0 the writer keeps the max stack, locals and frames as read,
                        // since only names change.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    // The new entry takes only the name, so it is written with ZipOutputStream's
                    // default compression.
                    out.putNextEntry(new ZipEntry(e.getName()));
                    out.write(bytes);
                    out.closeEntry();
                }
            }
            Files.move(tmp.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("AndroidX names: " + path);
        }
    }
}
