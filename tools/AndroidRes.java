/*
 * AndroidRes: the Android part of a Maven build, run as a single-file Java program
 * (java tools/AndroidRes.java --opt=value ...) by exec-maven-plugin in generate-sources.
 *
 *  1. AARs (lists written by maven-dependency-plugin:build-classpath, in Maven's order):
 *     classes.jar + libs/*.jar -> target/classes (test-only AARs -> target/test-classes);
 *     res/, R.txt, AndroidManifest.xml -> target/android/aar/NAME/.
 *  2. Res for aapt v1 (Debian's aapt 10.0.0 links against API 29's framework-res.apk): the app res is
 *     copied, and all copies are patched for what aapt2 accepts and aapt v1 does not:
 *     <id name=x/>, @macro/ references, fraction <dimen>s, android: attrs re-declared with a format
 *     in a declare-styleable, @id/x used before its @+id/x (all ids are declared up front).
 *     Where aapt still fails, attrs of the android package newer than API 29 (android:lStar) are
 *     dropped, then files of -v30+ folders that fail (e.g. @android:color/system_*) are removed.
 *  3. Fixed ids: a first aapt pass lists the resources; a generated public.xml pins every field of
 *     the R source (--r-pins or --r-source: hex or decimal, final or not; attrs also from its
 *     R.styleable index fields; fields naming no resource are reported and skipped) to its id; a second
 *     pass compiles with it into target/android/resources.ap_. aapt v1 insists that type 0x01 is attr; if
 *     the R source has attr elsewhere (aapt2 puts anim, animator first: attr at 0x03), attr is pinned
 *     at 0x01 and the R source's type 0x01 at attr's id, and afterwards the two type ids are swapped in
 *     resources.arsc and in every compiled XML of the .ap_. Every R-source id is then checked against
 *     the table (the build fails on a difference).
 *  4. R classes of the AAR packages (AARs ship none): the symbols of each AAR's R.txt with the ids of
 *     the table, non-final like AGP's library R, compiled into target/classes. Styleable entries that
 *     step 2 dropped come back with the framework id from the AAR's R.txt; symbols the table lacks are 0.
 *     With --r-pins the R source is only the pin list (the project must not compile it): the app's R
 *     is generated from the table with final fields (case R.id.x: compiles): every resource, and the
 *     R.styleable of the app's own declare-styleables plus those the R source lists. When it changed,
 *     the classes compiled from the app are deleted, so that maven-compiler-plugin compiles them again
 *     against the new constants. With --r-source the project compiles the R source as is. With neither,
 *     the app's R is generated like a library's (non-final).
 *  5. com/android/tools/test_config.properties in target/test-classes: Robolectric's binary resources
 *     mode loads resources.ap_ from it.
 * Steps 1-4 are skipped while no input changed (fingerprint of file sizes and times) and the classes
 * they wrote are all there.
 *
 * Options: --basedir --package --manifest --res (repeatable) --assets --r-pins or --r-source (repeatable)
 *   --aars --test-aars --work --classes --test-classes --aapt --framework --strip-android-attrs=a,b
 *   --no-auto-strip --aapt-arg=X --release=8 --force --verbose
 *   --lib-r=PKG:type/name,... (repeatable: R class of a non-AAR library, e.g. a stand-in, from the table)
 */

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * Runs as one build step through the static main. The instance holds the paths and lists that run
 * fills from OPTS, plus state that the patching and aapt retry methods share and grow during the
 * run: stripAndroidAttrs, droppedFiles, macros and aaptRuns. Because of that shared state, one
 * instance serves exactly one run.
 */
public class AndroidRes {

    // ---------------------------------------------------------------- options
    static final Map<String, List<String>> OPTS = new LinkedHashMap<>();

    /**
     * Takes the last value given for k, so a later --k=x overrides an earlier one. An absent key,
     * or one with an empty list, yields def.
     */
    static String opt(String k, String def) {
        List<String> v = OPTS.get(k);
        return v == null || v.isEmpty() ? def : v.get(v.size() - 1);
    }

    /**
     * Unlike opt there is no default. The IllegalArgumentException it throws is not a BuildError,
     * so main does not turn it into the one-line error message.
     */
    static String req(String k) {
        String v = opt(k, null);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    /**
     * Flattens every value of a repeatable option, splitting each value on commas, trimming it and
     * skipping blanks: --res=a,b --res=" c" gives [a, b, c]. A single value therefore cannot carry
     * a comma.
     */
    static List<String> opts(String k) {
        List<String> out = new ArrayList<>();
        for (String v : OPTS.getOrDefault(k, List.of()))
            for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /**
     * A static flag, set in main before run, so that the static helper vlog can read it.
     */
    static boolean verbose;

    static void log(String s) { System.out.println("[android-res] " + s); }

    static void vlog(String s) { if (verbose) log(s); }

    /**
     * Accepts three argument forms: --k=v, --k v (when the next argument does not start with --),
     * and a bare --k, which becomes "true". So "--force --verbose" sets both options to true, and
     * a value that itself begins with -- needs the = form.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (!a.startsWith("--")) throw new IllegalArgumentException("unexpected argument " + a);
            String k = a.substring(2), v;
            int eq = k.indexOf('=');
            if (eq >= 0) { v = k.substring(eq + 1); k = k.substring(0, eq); }
            else if (i + 1 < args.length && !args[i + 1].startsWith("--")) v = args[++i];
            else v = "true";
            OPTS.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        verbose = Boolean.parseBoolean(opt("verbose", "false"));
        // Only a BuildError becomes a one-line message with exit code 1. IO errors and argument
        // errors propagate with their stack trace.
        try {
            new AndroidRes().run();
        } catch (BuildError e) {
            System.err.println("[android-res] ERROR: " + e.getMessage());
            System.exit(1);
        }
    }

    static class BuildError extends Exception {
        BuildError(String m) { super(m); }
    }

    // ---------------------------------------------------------------- state
    Path base, work, classesDir, testClassesDir, manifest, frameworkApk;
    String aapt, appPackage;
    List<Path> appRes = new ArrayList<>(), appAssets = new ArrayList<>(), rSources = new ArrayList<>();
    List<Path> aars = new ArrayList<>(), testAars = new ArrayList<>();
    Set<String> stripAndroidAttrs = new LinkedHashSet<>();
    /**
     * Paths, relative to work, of the -v30+ res files deleted by fitToFramework or
     * runAaptStripping. Only their count is logged at the end.
     */
    List<String> droppedFiles = new ArrayList<>();
    /**
     * Counts aapt invocations across both passes and every retry round, for the closing timing
     * line.
     */
    int aaptRuns;

    /**
     * One unpacked archive. file is the input, dir its extraction directory under work/aar, and
     * name is made unique among all AARs of the run. pkg is the package from its manifest, or null
     * without one. test marks a test-only AAR.
     */
    static final class Aar {
        Path file, dir;
        String name, pkg;
        boolean test;
    }

    void run() throws Exception {
        long t0 = System.currentTimeMillis();
        // base is made absolute and normalized so that startsWith checks against work, which is
        // derived from it, compare like paths. runAaptStripping relies on this for the error paths
        // that aapt prints.
        base = Paths.get(opt("basedir", ".")).toAbsolutePath().normalize();
        work = base.resolve(opt("work", "target/android"));
        classesDir = base.resolve(opt("classes", "target/classes"));
        testClassesDir = base.resolve(opt("test-classes", "target/test-classes"));
        manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
        frameworkApk = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
        aapt = opt("aapt", "aapt");
        // Res and assets directories that do not exist are skipped silently, while an R source
        // that does not exist is a BuildError.
        for (String r : opts("res")) if (Files.isDirectory(base.resolve(r))) appRes.add(base.resolve(r));
        for (String r : opts("assets")) if (Files.isDirectory(base.resolve(r))) appAssets.add(base.resolve(r));
        // Both --r-pins and --r-source feed one list of files. Whether the app R gets final pinned
        // fields is decided later, from whether --r-pins has any value.
        for (String k : List.of("r-pins", "r-source"))
            for (String r : opts(k)) {
                Path p = base.resolve(r);
                if (Files.isRegularFile(p)) rSources.add(p);
                else throw new BuildError("--" + k + " " + p + " does not exist");
            }
        stripAndroidAttrs.addAll(opts("strip-android-attrs"));
        if (!Files.isRegularFile(manifest)) throw new BuildError("no manifest at " + manifest);
        // --package takes precedence over the package attribute of the manifest.
        appPackage = opt("package", null);
        if (appPackage == null) appPackage = manifestPackage(manifest);
        // The test list may repeat main AARs. Only the paths missing from the main list become
        // test-only, so an AAR on both lists is unpacked once, as a main AAR.
        aars = readList(opt("aars", null));
        List<Path> allTest = readList(opt("test-aars", null));
        Set<Path> mainSet = new HashSet<>(aars);
        for (Path p : allTest) if (!mainSet.contains(p)) testAars.add(p);

        Path testConfig = testClassesDir.resolve("com/android/tools/test_config.properties");
        Path apk = work.resolve("resources.ap_");
        Path marker = classesDir.resolve("META-INF/android-res.marker");
        String fingerprint = fingerprint();
        Path fpFile = work.resolve("fingerprint.txt");
        Path written = work.resolve("written-classes.txt");      // AAR/R classes of the previous run
        // Work is skipped only when all of these hold: the fingerprint matches, the previous .ap_
        // and the marker exist, and every class file the previous run recorded still exists.
        // Deleting target/classes therefore forces a full run even when no input changed. The test
        // config is still written, because the test-classes directory may have been cleaned on its
        // own.
        if (Files.isRegularFile(fpFile) && Files.isRegularFile(apk) && Files.isRegularFile(marker)
                && Files.readString(fpFile).equals(fingerprint) && Files.isRegularFile(written)
                && Files.readAllLines(written).stream().allMatch(f -> Files.exists(Paths.get(f)))
                && !Boolean.parseBoolean(opt("force", "false"))) {
            writeTestConfig(testConfig, apk);
            log("resources up to date (" + aars.size() + " AARs)");
            return;
        }
        checkTools();
        // The previous app R source is read before work is wiped, so that after generation the new
        // text can be compared with it.
        Path appR = work.resolve("r-src/" + appPackage.replace('.', '/') + "/R.java");
        String oldAppR = Files.isRegularFile(appR) ? Files.readString(appR) : "";
        // Classes written by the last run are deleted first. Otherwise an AAR that left the lists
        // would keep its classes in the class directory.
        if (Files.isRegularFile(written))                 // a dependency may be gone
            for (String f : Files.readAllLines(written)) if (!f.isBlank()) Files.deleteIfExists(Paths.get(f));
        // Wiping work also removes fingerprint.txt. If anything below throws, the next run
        // therefore finds no fingerprint and redoes everything.
        deleteTree(work);
        Files.createDirectories(work);
        Files.createDirectories(classesDir);
        Files.createDirectories(testClassesDir);

        // 1. AARs
        List<Aar> libs = new ArrayList<>();
        // One name set serves main and test AARs alike, so extraction directories never collide.
        // Two files both named core.aar get the directories core and core_.
        Set<String> usedNames = new HashSet<>();
        for (Path f : aars) libs.add(extractAar(f, false, usedNames));
        for (Path f : testAars) libs.add(extractAar(f, true, usedNames));
        long t1 = System.currentTimeMillis();

        // 2./3. aapt. App res is copied too, so that both can be patched for aapt v1.
        List<Path> resDirs = new ArrayList<>();
        // Each res root gets a numbered copy under work. Only the copies are patched and pruned,
        // so the project's sources stay untouched.
        for (int i = 0; i < appRes.size(); i++) {
            Path copy = work.resolve("app-res/" + i);
            copyTree(appRes.get(i), copy);
            resDirs.add(copy);
        }
        // The order of resDirs becomes the order of the -S flags: the app copies, then the AARs in
        // list order, then ids-res last. Test-only AARs contribute no res.
        for (Aar a : libs) if (!a.test && Files.isDirectory(a.dir.resolve("res"))) resDirs.add(a.dir.resolve("res"));
        Path idsRes = work.resolve("ids-res");
        // prescan must come before patchTree, because patchRes substitutes @macro/ references from
        // the macros map that prescan fills. It also scans -v30+ files before fitToFramework may
        // delete them, so ids named only there are still declared.
        prescan(resDirs, idsRes.resolve("values/ids.xml"));
        resDirs.add(idsRes);
        // fitToFramework adds to stripAndroidAttrs, and the following patchTree applies that set.
        // One patch pass thus covers both the aapt2-only syntax and the attrs the framework table
        // is known to lack.
        fitToFramework(resDirs);
        for (Path d : resDirs) patchTree(d);
        List<Path> assetDirs = new ArrayList<>(appAssets);
        for (Aar a : libs) if (!a.test && Files.isDirectory(a.dir.resolve("assets"))) assetDirs.add(a.dir.resolve("assets"));

        RSource src = new RSource();
        for (Path p : rSources) src.parse(p);
        int swapA = 0, swapB = 0;
        Path publicRes = null;
        // Without an R source nothing is pinned and one aapt pass suffices. Otherwise pass1 only
        // lists the resource names so that public.xml can be written. Attrs stripped and files
        // dropped during pass1 stay stripped and dropped for the second pass.
        if (!src.entries.isEmpty()) {
            Path pass1 = work.resolve("pass1.ap_");
            runAaptStripping(resDirs, assetDirs, null, pass1, null);
            Arsc t1tab = Arsc.read(readZipEntry(pass1, "resources.arsc"));
            publicRes = work.resolve("public-res");
            int[] swap = writePublicXml(src, t1tab, publicRes.resolve("values/public.xml"));
            swapA = swap[0];
            swapB = swap[1];
            Files.delete(pass1);
        }
        Path rawApk = work.resolve("resources-raw.ap_");
        Path symDir = work.resolve("symbols");
        // The second pass puts public.xml first among the -S directories and writes R.txt into
        // symDir. This R.txt still carries the temporary type ids that public.xml gave aapt.
        runAaptStripping(resDirs, assetDirs, publicRes, rawApk, symDir);
        // writePublicXml returns {1, 1} when no swap is needed, so equal values mean the raw .ap_
        // is simply renamed.
        if (swapA != swapB) {
            log("swapping resource type ids 0x" + hex2(swapA) + " <-> 0x" + hex2(swapB)
                    + " (aapt v1 wants attr at 0x01)");
            swapTypesInApk(rawApk, apk, swapA, swapB);
            Files.delete(rawApk);
        } else {
            Files.move(rawApk, apk, StandardCopyOption.REPLACE_EXISTING);
        }
        // Symbols.read applies the same swap to the ids of R.txt, so the symbols match the swapped
        // table that the runtime will read.
        Symbols syms = Symbols.read(symDir.resolve("R.txt"), swapA, swapB);
        List<Path> aarRtxt = new ArrayList<>();
        for (Aar a : libs) if (!a.test && Files.isRegularFile(a.dir.resolve("R.txt"))) aarRtxt.add(a.dir.resolve("R.txt"));
        // Only the R.txt files of main AARs are consulted, because only main AARs contributed res
        // to the table.
        syms.repairStyleables(aarRtxt);
        // The table is read from the final, swapped .ap_, so verify compares the R source with the
        // ids the runtime sees.
        Arsc finalTab = Arsc.read(readZipEntry(apk, "resources.arsc"));
        long t2 = System.currentTimeMillis();

        // verify the R source against the table
        if (!src.entries.isEmpty()) verify(src, finalTab, syms);

        // 4. R classes for the library packages (and the app with --r-pins or without an R source)
        Path rSrc = work.resolve("r-src");
        // Maps each package to the set of "type/name" keys its R class should hold, where "*"
        // means every symbol. A TreeMap, so several AARs with the same package merge into one set
        // and one R class. An AAR without R.txt gets all symbols.
        Map<String, Set<String>> pkgFilter = new TreeMap<>();
        for (Aar a : libs) {
            // Skipped here are test-only AARs, AARs with no manifest package, and AARs that share
            // the app package, whose R is handled below.
            if (a.test || a.pkg == null || a.pkg.equals(appPackage)) continue;
            Set<String> filter = pkgFilter.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>());
            Path rtxt = a.dir.resolve("R.txt");
            if (Files.isRegularFile(rtxt)) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.trim().split("\\s+");
                    // An R.txt line such as "int attr foo 0x7f010001" gives attr/foo, and "int[]
                    // styleable Foo { ... }" gives styleable/Foo. Lines with fewer than three
                    // tokens are ignored.
                    if (p.length >= 3) filter.add(p[1] + "/" + p[2]);
                }
            } else {
                filter.add("*");
            }
        }
        // --lib-r=PKG:type/name,type/name: an R class for a library that comes as plain classes (a stand-in,
        // not an AAR), holding the named symbols of the table
        for (String spec : opts("lib-r")) {
            // The text before the first colon is the package, and the rest is split on commas into
            // keys for that package's set. The set merges with an AAR of the same package if there
            // is one.
            int colon = spec.indexOf(':');
            pkgFilter.computeIfAbsent(spec.substring(0, colon), k -> new LinkedHashSet<>())
                    .addAll(Arrays.asList(spec.substring(colon + 1).split(",")));
        }
        // With --r-pins the app R holds final fields chosen by appRFilter. With no R source at
        // all, and unless --no-app-r is given, the app gets a full non-final R. With --r-source
        // alone no app R is written, because the project compiles its own.
        boolean pins = !opts("r-pins").isEmpty();
        if (pins) pkgFilter.put(appPackage, appRFilter(syms, src));
        else if (src.entries.isEmpty() && !Boolean.parseBoolean(opt("no-app-r", "false")))
            pkgFilter.put(appPackage, new LinkedHashSet<>(List.of("*")));
        List<Path> rFiles = new ArrayList<>();
        // Fields are final only in the app R, and only with --r-pins. Every library R stays
        // non-final.
        for (Map.Entry<String, Set<String>> e : pkgFilter.entrySet())
            rFiles.add(syms.writeRJava(rSrc, e.getKey(), e.getValue(), pins && e.getKey().equals(appPackage)));
        // All generated R sources are compiled in one javac run, straight into the class
        // directory.
        compileJava(rFiles, classesDir);
        // Every R.class and R$*.class in each package directory is recorded in WRITTEN, including
        // any that were already there. The next run then deletes them first, and its up-to-date
        // check requires them to exist.
        for (String pkg : pkgFilter.keySet()) {
            Path dir = classesDir.resolve(pkg.replace('.', '/'));
            try (Stream<Path> s = Files.list(dir)) {
                s.filter(f -> f.getFileName().toString().matches("R(\\$.*)?\\.class")).forEach(WRITTEN::add);
            }
        }
        // javac inlines the final fields of the app R, and maven-compiler-plugin ignores changes in its own
        // output directory: when the app R changed, delete the classes it compiled (all the classes not
        // written here), so that it recompiles the module ("changed source code"), and its list of the
        // files it created (after a build without --r-pins that names R classes, which it would delete)
        if (pins && !Files.readString(appR).equals(oldAppR)) {
            // stale is every .class in the class directory that this run did not write, that is,
            // the project's own compiled classes. AAR classes and R classes are kept.
            Set<Path> ours = new HashSet<>(WRITTEN);
            List<Path> stale = listFiles(classesDir).stream()
                    .filter(f -> f.toString().endsWith(".class") && !ours.contains(f)).collect(Collectors.toList());
            for (Path f : stale) Files.delete(f);
            // The maven-status directory is a sibling of the class directory. Deleting the
            // compiler plugin's record there also drops its list of created files.
            deleteTree(classesDir.resolveSibling("maven-status/maven-compiler-plugin/compile"));
            if (!stale.isEmpty()) log("the app R changed: deleted " + stale.size() + " compiled classes, to be recompiled");
        }
        long t3 = System.currentTimeMillis();

        // The three files that the skip check reads (marker, fingerprint, class list) are written
        // last. A run that fails earlier therefore never looks up to date.
        writeTestConfig(testConfig, apk);
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, "AAR classes and R classes written by tools/AndroidRes.java\n");
        Files.writeString(fpFile, fingerprint);
        Files.write(written, WRITTEN.stream().map(Path::toString).collect(Collectors.toList()));
        if (!stripAndroidAttrs.isEmpty())
            log("android attrs unknown to " + frameworkApk.getFileName() + ", dropped from the res: " + stripAndroidAttrs);
        if (!droppedFiles.isEmpty()) log(droppedFiles.size() + " res files of -v30+ folders dropped");
        log(String.format("%d AARs (+%d test-only), %d res dirs, %d R classes; unpack %dms, aapt %dms (%d runs), R %dms",
                aars.size(), testAars.size(), resDirs.size(), rFiles.size(), t1 - t0, t2 - t1, aaptRuns, t3 - t2));
    }

    // ---------------------------------------------------------------- inputs
    List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null) return out;
        Path p = base.resolve(file);
        if (!Files.isRegularFile(p)) return out;
        for (String s : Files.readString(p).trim().split(Pattern.quote(File.pathSeparator)))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /**
     * Hashes a text made of all options, so any option change (even --verbose or --force) forces a
     * rebuild, plus one line per input file with its path, size and modification time. File
     * contents are not read. A missing file contributes only its path, so its appearing later also
     * changes the hash.
     */
    String fingerprint() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        StringBuilder sb = new StringBuilder();
        sb.append(OPTS).append('\n');
        List<Path> files = new ArrayList<>();
        files.add(manifest);
        files.add(frameworkApk);
        // --self names where this program lives, so that editing the program itself invalidates
        // the cached result.
        Path self = base.resolve(opt("self", "tools/AndroidRes.java"));
        files.add(self);
        files.addAll(rSources);
        files.addAll(aars);
        files.addAll(testAars);
        // Every file under each res and assets directory is listed in sorted order, so added or
        // removed files change the text as well.
        for (Path d : appRes) files.addAll(listFiles(d));
        for (Path d : appAssets) files.addAll(listFiles(d));
        for (Path f : files) {
            sb.append(f).append(' ');
            if (Files.exists(f)) {
                BasicFileAttributes at = Files.readAttributes(f, BasicFileAttributes.class);
                sb.append(at.size()).append(' ').append(at.lastModifiedTime().toMillis());
            }
            sb.append('\n');
        }
        // The trailing newline is part of the value compared with the contents of fingerprint.txt,
        // so write and compare must both keep it.
        return HexFormat.of().formatHex(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8))) + "\n";
    }

    /**
     * Returns regular files only, sorted by path, so callers such as fingerprint and copyTree work
     * in a stable order. A missing directory gives an empty list.
     */
    static List<Path> listFiles(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.walk(d)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    /**
     * The exit code of "aapt version" is ignored: only a failure to start the process (for
     * example, not on PATH) is an error. The output is drained before waitFor, so the child cannot
     * block on a full pipe.
     */
    void checkTools() throws BuildError {
        try {
            Process p = new ProcessBuilder(aapt, "version").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            p.waitFor();
        } catch (Exception e) {
            throw new BuildError("cannot run '" + aapt + "' (" + e.getMessage()
                    + "): install it with  apt-get install -y aapt android-framework-res");
        }
        if (!Files.isRegularFile(frameworkApk))
            throw new BuildError("no " + frameworkApk + ": install it with  apt-get install -y android-framework-res");
    }

    /**
     * Finds the first <manifest> tag with a package attribute. The attribute may sit on a later
     * line, because [^>] and DOTALL span newlines. Returns null when the attribute is absent.
     */
    static String manifestPackage(Path m) throws IOException {
        Matcher mm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(m));
        return mm.find() ? mm.group(1) : null;
    }

    // ---------------------------------------------------------------- AARs
    Aar extractAar(Path f, boolean test, Set<String> usedNames) throws IOException {
        Aar a = new Aar();
        a.file = f;
        a.test = test;
        // The .aar suffix is stripped, then "_" is appended until the name is unused in this run.
        String n = f.getFileName().toString().replaceAll("\\.aar$", "");
        while (!usedNames.add(n)) n = n + "_";
        a.name = n;
        a.dir = work.resolve("aar").resolve(n);
        Files.createDirectories(a.dir);
        Path dest = test ? testClassesDir : classesDir;
        try (ZipFile z = new ZipFile(f.toFile())) {
            for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                if (e.isDirectory()) continue;
                String name = e.getName();
                byte[] data;
                try (InputStream in = z.getInputStream(e)) { data = in.readAllBytes(); }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unzipClasses(data, dest);
                    continue;
                }
                // Test-only AARs keep their manifest and R.txt, but not their res, since their
                // resources are not compiled.
                if (test && name.startsWith("res/")) continue;
                Path out = safeResolve(a.dir, name);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
        Path m = a.dir.resolve("AndroidManifest.xml");
        // Without a manifest pkg stays null, and run then writes no R class for this AAR.
        if (Files.isRegularFile(m)) a.pkg = manifestPackage(m);
        vlog("AAR " + a.name + " package " + a.pkg + (test ? " (test)" : ""));
        return a;
    }

    /**
     * Rejects entry names that normalize to a path outside dir, such as "../x", with an
     * IOException naming the entry.
     */
    static Path safeResolve(Path dir, String name) throws IOException {
        Path out = dir.resolve(name).normalize();
        if (!out.startsWith(dir)) throw new IOException("bad zip entry " + name);
        return out;
    }

    /**
     * Static list of every class file unpacked from AAR jars and, after compilation, every R
     * class. run saves it as written-classes.txt, so the next run can delete these files and check
     * that they exist, and uses it to tell the project's own classes apart from generated ones.
     */
    static final List<Path> WRITTEN = new ArrayList<>();

    /**
     * Skips the jar manifest, module-info classes and multi-release version folders. When two jars
     * hold the same path, the later write wins.
     */
    static void unzipClasses(byte[] jar, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.startsWith("META-INF/versions/")) continue;
                Path out = safeResolve(dest, n);
                Files.createDirectories(out.getParent());
                Files.write(out, zin.readAllBytes());
                WRITTEN.add(out);
            }
        }
    }

    /**
     * Matches a self-closing <id name="x"/>, which patchRes rewrites into an <item type="id">.
     * ID_TAG_OPEN covers the empty open/close form the same way.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG_OPEN = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");

    /**
     * Matches a self-closing <attr> whose name is android:something and whose format sits either
     * before or after the name.
     */
    static final Pattern ANDROID_ATTR_WITH_FORMAT =
            Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:[^\"]+\"(?:\\s+format=\"[^\"]*\")?\\s*/>");
    static final Pattern MACRO_DEF = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Filled by prescan with the first definition of each macro name (putIfAbsent). The app copies
     * come first in resDirs, so an app macro wins over an AAR macro of the same name. patchRes
     * reads the map.
     */
    final Map<String, String> macros = new HashMap<>();

    /** Makes res written for aapt2 acceptable to aapt v1 (idempotent: runs again after each auto-strip). */
    byte[] patchRes(String name, byte[] data) {
        if (!name.endsWith(".xml")) return data;
        String s = new String(data, StandardCharsets.UTF_8);
        String o = s;
        if (s.contains("@macro/")) {                       // aapt2 macros: substitute their values
            // Up to ten rounds, so that a macro whose value names another macro resolves too. An
            // unknown name is left as it is, so this loop ends after ten rounds at the most.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(
                        macros.getOrDefault(r.group(1), r.group())));
        }
        // The "res/values" prefix also covers qualified folders such as values-v21 and
        // values-night.
        if (name.startsWith("res/values")) {
            s = ID_TAG.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
            s = ID_TAG_OPEN.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
            // <attr format="float" name="android:alpha"/> in a declare-styleable: aapt v1 sees a redefinition
            s = ANDROID_ATTR_WITH_FORMAT.matcher(s).replaceAll(r -> Matcher.quoteReplacement(
                    r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            // The macro definitions are removed only after every @macro/ use above has been
            // substituted.
            s = s.replaceAll("(?s)<macro\\b.*?</macro>", "");
            // aapt2 takes a fraction in <dimen>, aapt v1 only as an item of format fraction
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // These three aapt2 blocks are removed whole, contents included.
            s = s.replaceAll("(?s)<overlayable\\b.*?</overlayable>", "");
            s = s.replaceAll("(?s)<staging-public-group\\b.*?</staging-public-group>", "");
            s = s.replaceAll("(?s)<public-group\\b.*?</public-group>", "");
        }
        // Stripping applies to every XML file, not only to values. Each attr name is quoted, so it
        // is matched literally.
        for (String attr : stripAndroidAttrs) {
            // attribute form (color state lists, layouts): android:lStar="..."
            s = s.replaceAll("\\s+android:" + Pattern.quote(attr) + "\\s*=\\s*\"[^\"]*\"", "");
            // style item form: <item name="android:lStar">...</item>
            s = s.replaceAll("(?s)<item\\s+name=\"android:" + Pattern.quote(attr) + "\"\\s*>.*?</item>", "");
            // declare-styleable form: <attr name="android:lStar"/>
            s = s.replaceAll("<attr\\s+name=\"android:" + Pattern.quote(attr) + "\"\\s*/>", "");
        }
        if (!s.equals(o)) vlog("patched " + name);
        return s.equals(o) ? data : s.getBytes(StandardCharsets.UTF_8);
    }

    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    /** Collects aapt2 macros, and declares every id that an XML file names: aapt2 accepts @id/x before the
     *  @+id/x that defines it, aapt v1 does not. */
    void prescan(List<Path> resDirs, Path idsXml) throws IOException {
        Set<String> ids = new TreeSet<>();
        for (Path d : resDirs) {
            for (Path f : listFiles(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f, StandardCharsets.UTF_8);
                boolean values = d.relativize(f).getName(0).toString().startsWith("values");
                if (values) {
                    Matcher m = MACRO_DEF.matcher(s);
                    while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
                } else {
                    Matcher m = ID_REF.matcher(s);
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(idsXml.getParent());
        Files.writeString(idsXml, sb.toString());
    }

    /**
     * Group 1 catches the XML attribute form android:foo=, and group 2 the name="android:foo" form
     * of style items and declare-styleable entries. xmlns:android= does not match, because
     * "android" there is followed by '=' and not ':'.
     */
    static final Pattern ANDROID_ATTR_USE = Pattern.compile(
            "\\bandroid:([A-Za-z_][A-Za-z0-9_]*)\\s*=|name=\"android:([A-Za-z_][A-Za-z0-9_]*)\"");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]\\*?android:(?:([a-z]+)/)?([A-Za-z_][A-Za-z0-9_.]*)");

    /** Saves aapt runs: what framework-res.apk lacks is known before aapt says so. Attrs of the android
     *  package it lacks are stripped everywhere; files of -v30+ folders that name other resources it
     *  lacks are removed. (What remains is caught by runAaptStripping.) */
    void fitToFramework(List<Path> resDirs) throws IOException {
        Set<String> fw = new HashSet<>();
        for (Arsc.Res r : Arsc.read(readZipEntry(frameworkApk, "resources.arsc")).resources)
            if ((r.id >>> 24) == 0x01) fw.add(r.type + "/" + r.name);
        for (Path d : resDirs) {
            for (Path f : listFiles(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f, StandardCharsets.UTF_8);
                if (!s.contains("android:")) continue;
                Matcher m = ANDROID_ATTR_USE.matcher(s);
                while (m.find()) {
                    String a = m.group(1) != null ? m.group(1) : m.group(2);
                    // Set.add returns false for an attr already queued, so each missing attr is
                    // logged once, however many files use it.
                    if (!fw.contains("attr/" + a) && stripAndroidAttrs.add(a))
                        log("framework-res.apk has no android:" + a + ": dropping it from the res");
                }
                // The -vN qualifier is read from the parent folder name: values-v31 gives 31.
                // Folders without one, or with N below 30, keep their files.
                Matcher v = NEW_API_DIR.matcher(f.getParent().getFileName().toString());
                if (!v.find() || Integer.parseInt(v.group(1)) < 30) continue;
                Matcher r = ANDROID_REF.matcher(s);
                while (r.find()) {
                    // A reference with no type, such as ?android:colorAccent, is looked up as an
                    // attr.
                    String type = r.group(1) == null ? "attr" : r.group(1);
                    if (!fw.contains(type + "/" + r.group(2))) {
                        vlog("dropping " + work.relativize(f) + " (names android:" + type + "/" + r.group(2) + ")");
                        droppedFiles.add(work.relativize(f).toString());
                        Files.delete(f);
                        // One missing name is enough to delete the file, so the scan of that file
                        // stops there.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies regular files only, so empty directories are not reproduced. The relative path is
     * resolved as a string under the target.
     */
    static void copyTree(Path from, Path to) throws IOException {
        for (Path f : listFiles(from)) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    void patchTree(Path resDir) throws IOException {
        for (Path f : listFiles(resDir)) {
            // The path gets a "res/" prefix with forward slashes, so the "res/values" test in
            // patchRes also works where the separator is a backslash.
            String rel = "res/" + resDir.relativize(f).toString().replace(File.separatorChar, '/');
            if (!rel.endsWith(".xml")) continue;
            byte[] data = Files.readAllBytes(f);
            byte[] patched = patchRes(rel, data);
            if (patched != data) Files.write(f, patched);
        }
    }

    /**
     * Three forms of aapt's message about an unknown android attr. Group 1 of each is the attr
     * name.
     */
    static final Pattern[] UNKNOWN_ANDROID_ATTR = {
            Pattern.compile("unable to find attribute android:(\\w+)"),
            Pattern.compile("No resource identifier found for attribute '(\\w+)' in package 'android'"),
            Pattern.compile("attr 'android:(\\w+)'"),
    };

    /**
     * Takes file paths from aapt's error lines. Only absolute paths that start with '/' and end in
     * .xml, followed by ":line: error", match.
     */
    static final Pattern ERROR_FILE = Pattern.compile("(?m)^(/[^:\\n]+\\.xml):\\d+: error");
    /**
     * Matches -vN when it is followed by '-' or by the end of the folder name, so values-v31 gives
     * 31.
     */
    static final Pattern NEW_API_DIR = Pattern.compile("-v(\\d+)(?:-|$)");

    /** Runs aapt. Where it fails, the res copies are made to fit framework-res.apk (API 29) and aapt runs
     *  again: attrs of the android package that API 29 lacks are dropped (attribute, style item and
     *  declare-styleable entry), and files of -v30+ folders that still fail (they name newer framework
     *  resources, e.g. @android:color/system_neutral1_600) are removed, so the base versions apply. */
    void runAaptStripping(List<Path> resDirs, List<Path> assetDirs, Path publicRes, Path outApk, Path symDir)
            throws Exception {
        for (int round = 0; ; round++) {
            aaptRuns++;
            String out = runAapt(resDirs, assetDirs, publicRes, outApk, symDir);
            if (out == null) return;
            Set<String> found = new TreeSet<>();
            for (Pattern pat : UNKNOWN_ANDROID_ATTR) {
                Matcher m = pat.matcher(out);
                while (m.find()) found.add(m.group(1));
            }
            // Attrs already stripped are removed from the findings, so a message that repeats for
            // them does not count as progress. If nothing is new and no file qualifies, the build
            // fails instead of looping.
            found.removeAll(stripAndroidAttrs);
            Set<Path> drop = new TreeSet<>();
            if (found.isEmpty()) {
                Matcher m = ERROR_FILE.matcher(out);
                while (m.find()) {
                    Path f = Paths.get(m.group(1)).normalize();
                    Matcher v = NEW_API_DIR.matcher(f.getParent().getFileName().toString());
                    // Only files under work (the app copies and the unpacked AARs) are deleted,
                    // only in -v30+ folders, and only if they still exist.
                    if (f.startsWith(work) && v.find() && Integer.parseInt(v.group(1)) >= 30 && Files.exists(f))
                        drop.add(f);
                }
            }
            if ((found.isEmpty() && drop.isEmpty()) || round >= 20
                    || Boolean.parseBoolean(opt("no-auto-strip", "false"))) {
                System.err.println(out);
                throw new BuildError("aapt failed");
            }
            if (!found.isEmpty()) {
                log("aapt does not know android:" + found + " (newer than framework-res.apk): dropping them, retrying");
                stripAndroidAttrs.addAll(found);
                // Every res directory is patched again. patchRes is idempotent, so the earlier
                // patches do not apply twice.
                for (Path d : resDirs) patchTree(d);
            }
            for (Path f : drop) {
                log("dropping " + work.relativize(f) + " (needs a framework newer than API 29)");
                Files.delete(f);
                droppedFiles.add(work.relativize(f).toString());
            }
        }
    }

    // ---------------------------------------------------------------- aapt
    /** Returns null when aapt succeeded, else its output. */
    String runAapt(List<Path> resDirs, List<Path> assetDirs, Path publicRes, Path outApk, Path symDir)
            throws Exception {
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkApk.toString(),
                "-F", outApk.toString()));
        // aapt v1: with several -S, the first one wins on a clash (app res first, then the AARs)
        if (publicRes != null) { cmd.add("-S"); cmd.add(publicRes.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        for (Path d : assetDirs) { cmd.add("-A"); cmd.add(d.toString()); }
        // Only the pass with symDir also writes R.java into aapt-gen and R.txt into symDir.
        if (symDir != null) {
            Files.createDirectories(symDir);
            Path gen = work.resolve("aapt-gen");
            Files.createDirectories(gen);
            cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", symDir.toString()));
        }
        // Extra arguments from --aapt-arg are appended last, verbatim.
        for (String extra : opts("aapt-arg")) cmd.add(extra);
        vlog(String.join(" ", cmd));
        // stderr is merged into stdout, so that the error patterns of runAaptStripping see every
        // message. The output is read fully before waitFor.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // A failure with empty output still returns a non-null text, so callers always notice the
        // failure.
        if (rc != 0) return out.isBlank() ? "aapt exit code " + rc : out;
        if (verbose && !out.isBlank()) System.out.println(out);
        return null;
    }

    // ---------------------------------------------------------------- R source & public.xml
    static final class REntry {
        final String type, field;
        final int id;
        REntry(String type, String field, int id) { this.type = type; this.field = field; this.id = id; }
    }

    /**
     * Reads R source text with regular expressions rather than a Java parser. entries collects
     * plain fields, plus attrs derived from styleable index fields. arrays collects every int[] by
     * name, for verify and appRFilter.
     */
    static final class RSource {
        final List<REntry> entries = new ArrayList<>();
        final Map<String, List<Integer>> arrays = new LinkedHashMap<>();     // R.styleable arrays
        /**
         * Three alternatives. Group 1 is a class name. Groups 2 and 3 are an int field with a hex
         * or decimal value, ended by ';' or ','. Groups 4 and 5 are an int[] field with its brace
         * body, with or without "new int[]".
         */
        static final Pattern TOKEN = Pattern.compile(
                "\\bclass\\s+(\\w+)|\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*[;,]"
                + "|\\bint\\s*\\[\\s*]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\s*]\\s*)?\\{([^}]*)}");

        /**
         * Hex goes through Long and is cast to int, so 0x7f010000 and 0xffffffff both fit. Decimal
         * is parsed as an int, and a sign is allowed.
         */
        static int num(String v) {
            v = v.trim();
            return v.toLowerCase().startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
        }

        void parse(Path p) throws IOException {
            String s = Files.readString(p);
            // Comments are blanked first, so fields that are commented out are not picked up.
            s = s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\\n]*", " ");
            Matcher m = TOKEN.matcher(s);
            String type = null;
            List<String[]> indexFields = new ArrayList<>();
            Set<String> attrs = new HashSet<>();
            String lastArray = null;
            while (m.find()) {
                // There is no brace tracking: each field belongs to the last class keyword seen.
                // Fields directly under the outer class R are skipped.
                if (m.group(1) != null) { type = m.group(1); continue; }
                // Arrays are recorded whatever the current class is. lastArray is remembered for
                // the index fields that follow.
                if (m.group(4) != null) {                               // int[] styleable array
                    List<Integer> ids = new ArrayList<>();
                    for (String x : m.group(5).split(",")) if (!x.isBlank()) ids.add(num(x));
                    arrays.put(m.group(4), ids);
                    lastArray = m.group(4);
                    continue;
                }
                if (type == null || type.equals("R")) continue;
                // Styleable int fields hold indices, not ids. They are kept with the array last
                // seen and resolved once all arrays are known.
                if (type.equals("styleable")) {
                    indexFields.add(new String[]{m.group(2), m.group(3), lastArray});
                    continue;
                }
                entries.add(new REntry(type, m.group(2), num(m.group(3))));
                // attrs holds the attr names declared directly, so that an attr derived from an
                // index field is not added a second time.
                if (type.equals("attr")) attrs.add(m.group(2));
            }
            // R.styleable.Foo_bar = i with Foo[i] = 0x7f...: attr "bar" has that id (a non-transitive R names
            // library attrs only there). Index fields follow their array, as aapt and AGP write them.
            for (String[] f : indexFields) {
                String field = f[0], array = f[2];
                // Fallback when the remembered array does not prefix the field: the longest array
                // name that does. For Foo_Bar_baz with arrays Foo and Foo_Bar, Foo_Bar wins and
                // the attr is baz.
                if (array == null || !field.startsWith(array + "_")) {
                    array = null;                                      // else the longest array name that fits
                    for (String a : arrays.keySet())
                        if (field.startsWith(a + "_") && (array == null || a.length() > array.length())) array = a;
                    if (array == null) continue;
                }
                List<Integer> arr = arrays.get(array);
                int idx = num(f[1]);
                String attr = field.substring(array.length() + 1);
                // Example: Foo = {0x01010034, 0x7f030005} and Foo_bar = 1 give arr[1] =
                // 0x7f030005, whose package byte is 0x7f, so attr bar gets 0x7f030005. An entry
                // pointing at a 0x01 id, or an index out of range, adds nothing.
                if (idx >= 0 && idx < arr.size() && (arr.get(idx) >>> 24) == 0x7f && attrs.add(attr))
                    entries.add(new REntry("attr", attr, arr.get(idx)));
            }
        }
    }

    /**
     * Turns a resource name into a Java field name: every character other than a letter, digit, _
     * or $ becomes _. Theme.AppCompat.Light becomes Theme_AppCompat_Light. writePublicXml and
     * verify use it to match R fields to table names.
     */
    static String field(String resName) { return resName.replaceAll("[^A-Za-z0-9_$]", "_"); }

    /**
     * Always eight lowercase hex digits after 0x. A negative int prints as its two's-complement
     * bits.
     */
    static String hex(int id) { return String.format("0x%08x", id); }

    static String hex2(int b) { return String.format("%02x", b); }

    /** Writes public.xml pinning every R-source id that names an existing resource; returns the type swap. */
    int[] writePublicXml(RSource src, Arsc tab, Path out) throws Exception {
        Map<String, String> realName = new HashMap<>();      // type/field -> resource name
        for (Arsc.Res r : tab.resources) realName.put(r.type + "/" + field(r.name), r.name);
        Map<String, Integer> typeByte = new TreeMap<>();
        Map<Integer, String> byteType = new TreeMap<>();
        for (REntry e : src.entries) {
            if ((e.id >>> 24) != 0x7f) throw new BuildError("R." + e.type + "." + e.field + " = " + hex(e.id)
                    + " is not an app resource id (0x7f......)");
            int b = (e.id >>> 16) & 0xff;
            Integer old = typeByte.putIfAbsent(e.type, b);
            if (old != null && old != b) throw new BuildError("R." + e.type + " uses type ids 0x" + hex2(old)
                    + " and 0x" + hex2(b));
            String ot = byteType.putIfAbsent(b, e.type);
            if (ot != null && !ot.equals(e.type))
                throw new BuildError("type id 0x" + hex2(b) + " used by R." + ot + " and R." + e.type);
        }
        // aapt v1 needs attr at type 0x01
        int a = typeByte.getOrDefault("attr", 1);
        String atOne = byteType.get(1);
        int swapA = 1, swapB = 1;
        if (a != 1) { swapB = a; }
        else if (atOne != null && !atOne.equals("attr")) {
            int free = 1;
            for (int b : byteType.keySet()) free = Math.max(free, b + 1);
            swapB = free;
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated by tools/AndroidRes.java from the R source: pins its ids -->\n<resources>\n");
        int pinned = 0, missing = 0;
        List<String> missingNames = new ArrayList<>();
        for (REntry e : src.entries) {
            // The lookup goes through field names, because an R field has "_" where the resource
            // name may have dots. The table's own name is what goes into public.xml.
            String name = realName.get(e.type + "/" + e.field);
            if (name == null) {
                missing++;
                if (missingNames.size() < 10) missingNames.add("R." + e.type + "." + e.field);
                continue;
            }
            int b = (e.id >>> 16) & 0xff;
            // Example with swapA = 1 and swapB = 3: 0x7f030002 becomes 0x7f010002, and 0x7f010007
            // becomes 0x7f030007. Any other type id passes through unchanged.
            int tb = b == swapA ? swapB : b == swapB ? swapA : b;   // temp type id given to aapt
            int id = (e.id & 0xff00ffff) | (tb << 16);
            if (e.type.equals("id")) sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            sb.append("  <public type=\"").append(e.type).append("\" name=\"").append(name)
                    .append("\" id=\"").append(hex(id)).append("\"/>\n");
            pinned++;
        }
        sb.append("</resources>\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        log("pinned " + pinned + " ids from the R source" + (missing > 0 ? "; " + missing
                + " R fields name no compiled resource (not pinned), e.g. " + missingNames : ""));
        return new int[]{swapA, swapB};
    }

    /**
     * R entries that the table lacks are skipped here, since writePublicXml already reported them.
     * A present entry with another id is fatal, and up to 30 such differences are listed.
     */
    void verify(RSource src, Arsc tab, Symbols syms) throws BuildError {
        Map<String, Integer> ids = new HashMap<>();
        for (Arsc.Res r : tab.resources) ids.put(r.type + "/" + field(r.name), r.id);
        List<String> bad = new ArrayList<>();
        for (REntry e : src.entries) {
            Integer id = ids.get(e.type + "/" + e.field);
            if (id != null && id != e.id) bad.add("R." + e.type + "." + e.field + ": R says " + hex(e.id)
                    + ", table has " + hex(id));
        }
        if (!bad.isEmpty())
            throw new BuildError(bad.size() + " ids differ from the R source:\n  "
                    + String.join("\n  ", bad.subList(0, Math.min(30, bad.size()))));
        log("all R-source ids match resources.ap_");
        // Styleable arrays are compared with the symbols after the swap and the repair. A
        // difference, or an array unknown to the compiled res, is only logged.
        List<String> st = new ArrayList<>();          // not fatal: a generated R has the table's layout
        for (Map.Entry<String, List<Integer>> e : src.arrays.entrySet()) {
            Symbols.Styleable s = syms.styleables.get(e.getKey());
            if (s == null || !s.ids.equals(e.getValue())) st.add(e.getKey() + (s == null ? " (not declared)" : ""));
        }
        if (!st.isEmpty()) log(st.size() + " R.styleable arrays of the R source differ from the compiled res, e.g. "
                + st.subList(0, Math.min(10, st.size())));
    }

    static final Pattern DECLARE_STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*?\\bname=\"([^\"]+)\"");

    /** The app's R with --r-pins: every resource of the table, and the styleables of the app's own res plus
     *  those the R source lists, laid out from the table as aapt and AGP do (attrs sorted by id). */
    Set<String> appRFilter(Symbols syms, RSource src) throws IOException {
        Set<String> keep = new LinkedHashSet<>(), styleables = new TreeSet<>(src.arrays.keySet());
        syms.byType.forEach((t, m) -> m.keySet().forEach(n -> keep.add(t + "/" + n)));
        for (Path d : appRes)
            for (Path f : listFiles(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = DECLARE_STYLEABLE.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) styleables.add(field(m.group(1)));
            }
        for (String name : styleables) {
            Symbols.Styleable s = syms.styleables.get(name);
            if (s == null) continue;
            keep.add("styleable/" + name);
            s.fields.keySet().forEach(f -> keep.add("styleable/" + f));
        }
        return keep;
    }

    // ---------------------------------------------------------------- symbols (aapt R.txt) -> R.java
    static final class Symbols {
        // type -> (field -> {"int", value}) for plain types, in aapt's order
        final Map<String, Map<String, String[]>> byType = new TreeMap<>();
        // styleable -> (ids, field -> index)
        final Map<String, Styleable> styleables = new LinkedHashMap<>();
        /**
         * Matches an app id as 0x7f, then the type byte (group 1), then the entry index (group 2).
         */
        static final Pattern HEXID = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");

        /**
         * ids is the array in order, and fields maps each index field name to its position in ids.
         */
        static final class Styleable {
            List<Integer> ids = new ArrayList<>();
            LinkedHashMap<String, Integer> fields = new LinkedHashMap<>();
        }

        /**
         * Strips braces and whitespace, then parses each item as hex with an optional 0x. Parsing
         * through Long lets values of 0x80000000 and above fit. "{ 0x0101009a, 0x7f030001 }" gives
         * two ints.
         */
        static List<Integer> parseArray(String v) {
            List<Integer> out = new ArrayList<>();
            for (String x : v.replaceAll("[{}\\s]", "").split(","))
                if (!x.isEmpty()) out.add((int) Long.parseLong(x.replaceFirst("^0[xX]", ""), 16));
            return out;
        }

        /**
         * The split into at most four tokens keeps an array value together with its spaces. a and
         * b are the swap from writePublicXml: with a = 1 and b = 3, 0x7f010002 becomes 0x7f030002.
         * Framework ids are untouched, since HEXID requires 0x7f.
         */
        static Symbols read(Path rtxt, int a, int b) throws IOException {
            Symbols s = new Symbols();
            Styleable current = null;
            for (String line : Files.readAllLines(rtxt)) {
                // "int attr foo 0x7f010001" | "int[] styleable Foo { 0x.., 0x.. }" | "int styleable Foo_bar 0"
                String[] p = line.trim().split("\\s+", 4);
                if (p.length < 4) continue;
                String value = p[3];
                if (a != b) {
                    Matcher m = HEXID.matcher(value);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        int t = Integer.parseInt(m.group(1), 16);
                        int nt = t == a ? b : t == b ? a : t;
                        m.appendReplacement(sb, "0x7f" + hex2(nt) + m.group(2));
                    }
                    m.appendTail(sb);
                    value = sb.toString();
                }
                // Index lines follow their array line in R.txt, and current tracks that array. An
                // index line before any array is ignored.
                if (p[1].equals("styleable")) {
                    if (p[0].equals("int[]")) {
                        current = new Styleable();
                        current.ids = parseArray(value);
                        s.styleables.put(p[2], current);
                    } else if (current != null) {
                        current.fields.put(p[2], Integer.parseInt(value.trim()));
                    }
                    continue;
                }
                s.byType.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], new String[]{p[0], value});
            }
            return s;
        }

        /** Styleable fields that AARs expect but the table lacks (attrs of the android package unknown to
         *  framework-res.apk, dropped from the res) come back with the framework id the AAR's R.txt names,
         *  so that library code finds its R.styleable.X_android_y field and the runtime (SDK 35) the attr. */
        void repairStyleables(List<Path> aarRtxts) throws IOException {
            for (Path rtxt : aarRtxts) {
                Map<String, List<Integer>> arrays = new HashMap<>();
                Map<String, Map<String, Integer>> fields = new LinkedHashMap<>();
                String cur = null;
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.trim().split("\\s+", 4);
                    if (p.length < 4 || !p[1].equals("styleable")) continue;
                    if (p[0].equals("int[]")) { cur = p[2]; arrays.put(cur, parseArray(p[3])); fields.put(cur, new LinkedHashMap<>()); }
                    else if (cur != null) fields.get(cur).put(p[2], Integer.parseInt(p[3].trim()));
                }
                for (Map.Entry<String, Map<String, Integer>> e : fields.entrySet()) {
                    Styleable st = styleables.get(e.getKey());
                    // A styleable that the table lacks entirely is not recreated. A later AAR sees
                    // the styleable as already repaired.
                    if (st == null) continue;
                    List<Integer> aarIds = arrays.get(e.getKey());
                    List<long[]> add = new ArrayList<>();
                    List<String> addNames = new ArrayList<>();
                    for (Map.Entry<String, Integer> f : e.getValue().entrySet()) {
                        if (st.fields.containsKey(f.getKey())) continue;
                        int idx = f.getValue();
                        // An AAR index beyond its own array gives 0, which fails the 0x01 test and
                        // is skipped.
                        int fw = idx < aarIds.size() ? aarIds.get(idx) : 0;
                        if ((fw >>> 24) != 0x01) continue;             // only framework attrs
                        add.add(new long[]{fw});
                        addNames.add(f.getKey());
                    }
                    if (add.isEmpty()) continue;
                    List<Object[]> all = new ArrayList<>();
                    for (Map.Entry<String, Integer> f : st.fields.entrySet())
                        all.add(new Object[]{st.ids.get(f.getValue()), f.getKey()});
                    for (int i = 0; i < add.size(); i++) all.add(new Object[]{(int) add.get(i)[0], addNames.get(i)});
                    // The unsigned comparison keeps 0x01 framework ids before 0x7f app ids,
                    // including any id with the top bit set.
                    all.sort((x, y) -> Integer.compareUnsigned((Integer) x[0], (Integer) y[0]));
                    Styleable fixed = new Styleable();
                    for (Object[] o : all) {
                        fixed.fields.put((String) o[1], fixed.ids.size());
                        fixed.ids.add((Integer) o[0]);
                    }
                    styleables.put(e.getKey(), fixed);
                    vlog("styleable " + e.getKey() + ": restored " + addNames);
                }
            }
        }

        /** final=false as AGP does for library packages: app classes then read the field instead of inlining
         *  an id that a later resource change could make stale. */
        Path writeRJava(Path root, String pkg, Set<String> filter, boolean finalFields) throws IOException {
            boolean all = filter.contains("*");
            String fin = finalFields ? "final " : "";
            StringBuilder sb = new StringBuilder();
            sb.append("/* generated by tools/AndroidRes.java from the compiled resource table */\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            Map<String, StringBuilder> bodies = new TreeMap<>();
            for (Map.Entry<String, Map<String, String[]>> t : byType.entrySet()) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String[]> f : t.getValue().entrySet()) {
                    if (!all && !filter.contains(t.getKey() + "/" + f.getKey())) continue;
                    body.append("        public static ").append(fin).append("int ").append(f.getKey()).append(" = ")
                            .append(f.getValue()[1]).append(";\n");
                }
                bodies.put(t.getKey(), body);
            }
            // symbols the AAR's R.txt lists but the table lacks (a resource of an older version of another
            // library, or one only in a dropped -v30+ file): 0, so that code using them fails softly
            // (Resources.NotFoundException) instead of with NoSuchFieldError
            if (!all) {
                for (String key : filter) {
                    int slash = key.indexOf('/');
                    String type = key.substring(0, slash), name = key.substring(slash + 1);
                    // Styleable keys are handled by the loop below. A styleable the table lacks
                    // produces no placeholder.
                    if (type.equals("styleable") || byType.getOrDefault(type, Map.of()).containsKey(name)) continue;
                    bodies.computeIfAbsent(type, k -> new StringBuilder()).append("        public static ").append(fin)
                            .append("int ").append(name).append(" = 0; // not in the resource table\n");
                }
            }
            StringBuilder sbody = new StringBuilder();
            // The array and its index fields are filtered independently: a filter naming only
            // Foo_bar writes that index without the Foo array.
            for (Map.Entry<String, Styleable> e : styleables.entrySet()) {
                if (all || filter.contains("styleable/" + e.getKey())) {
                    sbody.append("        public static ").append(fin).append("int[] ").append(e.getKey()).append(" = { ");
                    sbody.append(e.getValue().ids.stream().map(AndroidRes::hex).collect(Collectors.joining(", ")));
                    sbody.append(" };\n");
                }
                for (Map.Entry<String, Integer> f : e.getValue().fields.entrySet())
                    if (all || filter.contains("styleable/" + f.getKey()))
                        sbody.append("        public static ").append(fin).append("int ").append(f.getKey()).append(" = ")
                                .append(f.getValue()).append(";\n");
            }
            // The styleable body goes into the same sorted map, so it takes its place among the
            // other inner classes, and it is dropped when empty.
            bodies.put("styleable", sbody);
            for (Map.Entry<String, StringBuilder> t : bodies.entrySet()) {
                if (t.getValue().length() == 0) continue;
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
            }
            sb.append("}\n");
            Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
            return out;
        }
    }

    /**
     * Uses the javac of the running JDK in-process, with no classpath, since the generated R
     * classes depend only on themselves. --release defaults to 8. Annotation processing is off,
     * and diagnostics go to the standard streams.
     */
    void compileJava(List<Path> files, Path outDir) throws BuildError {
        if (files.isEmpty()) return;
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null) throw new BuildError("no javac in this JVM (run it with a JDK)");
        List<String> args = new ArrayList<>(List.of("-d", outDir.toString(), "-nowarn", "-proc:none",
                "--release", opt("release", "8"), "-encoding", "UTF-8", "-Xlint:-options"));
        for (Path f : files) args.add(f.toString());
        int rc = javac.run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new BuildError("compiling the generated R classes failed");
    }

    // ---------------------------------------------------------------- Robolectric config
    void writeTestConfig(Path file, Path apk) throws IOException {
        Path assets = appAssets.isEmpty() ? work.resolve("empty-assets") : appAssets.get(0);
        Files.createDirectories(assets);
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_merged_resources", (appRes.isEmpty() ? work : appRes.get(0)).toString());
        p.setProperty("android_merged_assets", assets.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        StringWriter w = new StringWriter();
        p.store(w, "written by tools/AndroidRes.java for Robolectric (binary resources mode)");
        // Removing the date line keeps the text the same between runs. The file is rewritten only
        // when its content changes, so its modification time otherwise stays.
        String text = w.toString().replaceFirst("(?m)^#(?!\\s*written).*\\R", "");   // drop the date line
        Files.createDirectories(file.getParent());
        if (!Files.isRegularFile(file) || !Files.readString(file).equals(text)) Files.writeString(file, text);
    }

    // ---------------------------------------------------------------- zip helpers
    static byte[] readZipEntry(Path zip, String name) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            ZipEntry e = z.getEntry(name);
            if (e == null) throw new IOException(name + " not in " + zip);
            try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
        }
    }

    /**
     * Reverse path order deletes children before their parent directories. A missing path is a
     * no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Copies the .ap_, swapping type ids a and b of package 0x7f in resources.arsc and every binary XML. */
    static void swapTypesInApk(Path in, Path out, int a, int b) throws IOException {
        try (ZipFile z = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data;
                try (InputStream is = z.getInputStream(e)) { data = is.readAllBytes(); }
                if (e.getName().equals("resources.arsc")) Arsc.swapTypes(data, a, b);
                else if (isBinaryXml(data)) BinXml.swapTypes(data, a, b);
                ZipEntry ne = new ZipEntry(e.getName());
                if (e.getMethod() == ZipEntry.STORED || e.getName().equals("resources.arsc")) {
                    ne.setMethod(ZipEntry.STORED);
                    ne.setSize(data.length);
                    ne.setCompressedSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ne.setCrc(crc.getValue());
                }
                zos.putNextEntry(ne);
                zos.write(data);
                zos.closeEntry();
            }
        }
    }

    /**
     * Checks the chunk header: type 0x0003 (an XML tree) and header size 8, both little-endian.
     * Files that are not compiled XML, such as PNGs, are copied untouched.
     */
    static boolean isBinaryXml(byte[] d) {
        return d.length >= 8 && d[0] == 0x03 && d[1] == 0x00 && d[2] == 0x08 && d[3] == 0x00;
    }

    /**
     * Swaps the type byte of package 0x7f ids only. With a = 1 and b = 3, 0x7f030005 becomes
     * 0x7f010005, while 0x01010000 and 0x7f020005 pass unchanged.
     */
    static int swapId(int id, int a, int b) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == a) return (id & 0xff00ffff) | (b << 16);
        if (t == b) return (id & 0xff00ffff) | (a << 16);
        return id;
    }

    /**
     * Only these value types hold a resource id in their data. Integers, colors and strings keep
     * their bits even when those bits look like an id.
     */
    static boolean isRefType(int dataType) {
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08;
    }

    // ---------------------------------------------------------------- resources.arsc
    static final class Arsc {
        /**
         * One table entry: type is the type name, name is the key string, and id is the full
         * package/type/entry id.
         */
        static final class Res {
            final String type, name;
            final int id;
            Res(String type, String name, int id) { this.type = type; this.name = name; this.id = id; }
        }

        final List<Res> resources = new ArrayList<>();

        static ByteBuffer le(byte[] d) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN); }

        static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

        /**
         * Reads a string pool: header size at +2, count at +8, flags at +16 and the start of the
         * string data at +20, with the offset array right after the header. Flag 0x100 marks
         * UTF-8. A UTF-8 string stores its UTF-16 length, then its byte length, each 1 or 2 bytes:
         * the bytes 0x81 0x05 give (1 << 8) | 5 = 261 bytes.
         */
        static List<String> strings(ByteBuffer b, int pool) {
            int hs = u16(b, pool + 2), count = b.getInt(pool + 8), flags = b.getInt(pool + 16),
                    stringsStart = b.getInt(pool + 20);
            boolean utf8 = (flags & 0x100) != 0;
            List<String> out = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                int p = pool + stringsStart + b.getInt(pool + hs + 4 * i);
                if (utf8) {
                    int n = b.get(p) & 0xff; p += (n & 0x80) != 0 ? 2 : 1;       // utf-16 length
                    int len = b.get(p) & 0xff;
                    if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
                    out.add(new String(b.array(), p, len, StandardCharsets.UTF_8));
                } else {
                    int len = u16(b, p);
                    // In UTF-16 the length counts 16-bit units and takes one or two u16 values.
                    // The high bit of the first one marks the two-unit form.
                    if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | u16(b, p + 2); p += 4; } else p += 2;
                    out.add(new String(b.array(), p, len * 2, StandardCharsets.UTF_16LE));
                }
            }
            return out;
        }

        /**
         * Walks the top-level chunks after the table header, using the header size at +2 and the
         * total size at +4. Only package chunks (0x0200) are read, and every other chunk is
         * stepped over by its size.
         */
        static Arsc read(byte[] data) {
            Arsc a = new Arsc();
            ByteBuffer b = le(data);
            int p = u16(b, 2), end = b.getInt(4);
            while (p < end) {
                int type = u16(b, p), size = b.getInt(p + 4);
                if (type == 0x0200) a.readPackage(b, p);
                p += size;
            }
            return a;
        }

        /**
         * The package header holds the id at +8 and the offsets of the type and key string pools
         * at +268 and +276. Among the child chunks only type chunks (0x0201) carry entries. Each
         * configuration has its own chunk, so the same id recurs, and seen keeps the first. Type
         * id t names type string t - 1.
         */
        void readPackage(ByteBuffer b, int pkg) {
            int hs = u16(b, pkg + 2), size = b.getInt(pkg + 4), id = b.getInt(pkg + 8);
            List<String> types = strings(b, pkg + b.getInt(pkg + 268));
            List<String> keys = strings(b, pkg + b.getInt(pkg + 276));
            Set<Integer> seen = new HashSet<>();
            for (int p = pkg + hs; p < pkg + size; ) {
                int ct = u16(b, p), chs = u16(b, p + 2), csz = b.getInt(p + 4);
                if (ct == 0x0201) {
                    int tid = b.get(p + 8) & 0xff, flags = b.get(p + 9) & 0xff, count = b.getInt(p + 12),
                            entriesStart = b.getInt(p + 16);
                    for (int i = 0; i < count; i++) {
                        int idx, off;
                        // In the sparse form each slot holds a u16 entry index and a u16 offset
                        // divided by 4. In the dense form slot i is entry i, and an offset of -1
                        // means no entry in this configuration.
                        if ((flags & 0x01) != 0) {                      // sparse
                            if (i >= count) break;
                            idx = u16(b, p + chs + 4 * i);
                            off = u16(b, p + chs + 4 * i + 2) * 4;
                        } else {
                            idx = i;
                            off = b.getInt(p + chs + 4 * i);
                            if (off == -1) continue;
                        }
                        int e = p + entriesStart + off;
                        int key = b.getInt(e + 4);
                        // Example: package 0x7f, type 3, index 5 gives 0x7f030005.
                        int rid = (id << 24) | (tid << 16) | idx;
                        if (seen.add(rid)) resources.add(new Res(types.get(tid - 1), keys.get(key), rid));
                    }
                }
                p += csz;
            }
        }

        /**
         * Only the chunk of package 0x7f is changed, so the framework ids that the table
         * references stay as they are.
         */
        static void swapTypes(byte[] data, int a, int bb) {
            ByteBuffer b = le(data);
            int p = u16(b, 2), end = b.getInt(4);
            while (p < end) {
                int type = u16(b, p), size = b.getInt(p + 4);
                if (type == 0x0200 && b.getInt(p + 8) == 0x7f) swapPackage(b, p, a, bb);
                p += size;
            }
        }

        /**
         * Swaps the two type-name offsets without moving any string, relabels the type spec and
         * type chunks of a and c, and passes every reference in the entries through swapId.
         * Example: attr at 0x01 and anim at 0x03 become attr at 0x03 and anim at 0x01, each still
         * named correctly. Both ids must be within the type pool count.
         */
        static void swapPackage(ByteBuffer b, int pkg, int a, int c) {
            int hs = u16(b, pkg + 2), size = b.getInt(pkg + 4);
            // type names: type id t is string t-1 of the type string pool; swap the two offsets
            int pool = pkg + b.getInt(pkg + 268), phs = u16(b, pool + 2), count = b.getInt(pool + 8);
            if (a > count || c > count) throw new IllegalStateException("type id beyond type string pool");
            int oa = pool + phs + 4 * (a - 1), oc = pool + phs + 4 * (c - 1);
            int va = b.getInt(oa);
            b.putInt(oa, b.getInt(oc));
            b.putInt(oc, va);
            for (int p = pkg + hs; p < pkg + size; ) {
                int ct = u16(b, p), chs = u16(b, p + 2), csz = b.getInt(p + 4);
                if (ct == 0x0202 || ct == 0x0201) {
                    int tid = b.get(p + 8) & 0xff;
                    if (tid == a) b.put(p + 8, (byte) c);
                    else if (tid == c) b.put(p + 8, (byte) a);
                }
                if (ct == 0x0201) {
                    int flags = b.get(p + 9) & 0xff, count2 = b.getInt(p + 12), entriesStart = b.getInt(p + 16);
                    for (int i = 0; i < count2; i++) {
                        int off;
                        if ((flags & 0x01) != 0) off = u16(b, p + chs + 4 * i + 2) * 4;
                        else {
                            off = b.getInt(p + chs + 4 * i);
                            if (off == -1) continue;
                        }
                        int e = p + entriesStart + off;
                        int esize = u16(b, e), eflags = u16(b, e + 2);
                        // A complex entry is a bag: the parent reference at +8, the count at +12,
                        // then 12-byte maps after the entry header, each an attr id followed by a
                        // value. A simple entry has its value right after the header.
                        if ((eflags & 0x0001) != 0) {                   // complex: ResTable_map_entry
                            b.putInt(e + 8, swapId(b.getInt(e + 8), a, c));   // parent
                            int n = b.getInt(e + 12);
                            for (int m = 0, mp = e + esize; m < n; m++, mp += 12) {
                                b.putInt(mp, swapId(b.getInt(mp), a, c));     // key (attr id)
                                swapValue(b, mp + 4, a, c);
                            }
                        } else {
                            swapValue(b, e + esize, a, c);
                        }
                    }
                }
                p += csz;
            }
        }

        /**
         * A value is laid out as size (u16), res0 (u8), dataType (u8) at +3, and data at +4. Only
         * the data of reference types passes through swapId.
         */
        static void swapValue(ByteBuffer b, int v, int a, int c) {
            int dataType = b.get(v + 3) & 0xff;
            if (isRefType(dataType)) b.putInt(v + 4, swapId(b.getInt(v + 4), a, c));
        }
    }

    // ---------------------------------------------------------------- compiled XML
    static final class BinXml {
        /**
         * Walks the chunks of a compiled XML file, bounded by both the declared size and the array
         * length, and stops on a size of 0 or below. The resource map lists the attr ids that
         * match the attribute names, so swapping it keeps names and ids paired.
         */
        static void swapTypes(byte[] data, int a, int c) {
            ByteBuffer b = Arsc.le(data);
            int p = Arsc.u16(b, 2), end = Math.min(b.getInt(4), data.length);
            while (p + 8 <= end) {
                int type = Arsc.u16(b, p), hs = Arsc.u16(b, p + 2), size = b.getInt(p + 4);
                if (size <= 0) break;
                if (type == 0x0180) {                                   // resource map: attr ids
                    for (int q = p + hs; q + 4 <= p + size; q += 4) b.putInt(q, swapId(b.getInt(q), a, c));
                } else if (type == 0x0102) {                            // start element
                    int ext = p + hs;
                    // ResXMLTree_attrExt: ns, name, attributeStart, attributeSize, attributeCount, ...
                    int attrStart = Arsc.u16(b, ext + 8), attrSize = Arsc.u16(b, ext + 10),
                            attrCount = Arsc.u16(b, ext + 12);
                    for (int i = 0; i < attrCount; i++) {
                        // Each attribute record holds namespace, name and raw value (4 bytes
                        // each), then the typed value at +12. A CDATA node holds a string index,
                        // then its typed value at +4.
                        int at = ext + attrStart + i * attrSize;
                        Arsc.swapValue(b, at + 12, a, c);
                    }
                } else if (type == 0x0104) {                            // CDATA
                    Arsc.swapValue(b, p + hs + 4, a, c);
                }
                p += size;
            }
        }
    }
}
