import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rewrites the android.support references of some AARs to androidx (as AGP's jetifier does) and points the
 * AAR list at the rewritten copies.
 * usage: java -cp JETIFIER_CLASSPATH tools/Jetify.java LIST_FILE[,LIST_FILE...] OUT_DIR PATH_PART...
 * A LIST_FILE is a class path list written by maven-dependency-plugin; each AAR whose path contains one of
 * the PATH_PARTs is jetified into OUT_DIR (skipped when the copy is newer) and the lists are rewritten in place.
 */
@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) throws Exception {
        File outDir = new File(args[1]);
        outDir.mkdirs();
        String sep = File.pathSeparator;
        Set<FileMapping> todo = new LinkedHashSet<>();
        Set<File> seen = new LinkedHashSet<>();
        Map<File, List<String>> lists = new LinkedHashMap<>();
        for (String listName : args[0].split(",")) {
            File list = new File(listName);
            List<String> entries = new ArrayList<>();
            for (String e : Files.readString(list.toPath()).trim().split(sep)) {
                if (e.isEmpty()) continue;
                boolean match = false;
                for (int i = 2; i < args.length; i++) match |= e.replace('\\', '/').contains(args[i]);
                if (!match || e.startsWith(outDir.getAbsolutePath())) { entries.add(e); continue; }
                File in = new File(e);
                File out = new File(outDir, Integer.toHexString(in.getAbsoluteFile().getParent().hashCode()) + "-" + in.getName());
                if ((!out.isFile() || out.lastModified() < in.lastModified()) && seen.add(in)) todo.add(new FileMapping(in, out));
                entries.add(out.getAbsolutePath());
            }
            lists.put(list, entries);
        }
        if (!todo.isEmpty()) {
            // reversed=false, rewritingSupportLib=false, useFallbackIfTypeIsMissing=true,
            // allowAmbiguousPackages=false, stripSignatures=true, dataBindingVersion=null
            Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, true, null);
            p.transform2(todo, true, false);
            System.out.println("jetified " + todo.size() + " AAR(s) into " + outDir);
        }
        for (Map.Entry<File, List<String>> l : lists.entrySet())
            Files.writeString(l.getKey().toPath(), String.join(sep, l.getValue()));
    }
}
