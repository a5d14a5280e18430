/*
 * Prepares Android resources and compilable sources for a plain Maven build by unpacking AARs,
 * rewriting their resources and driving aapt2 as an external process. main runs the steps in a
 * fixed order because each feeds the next: the unpacked library directories go to sanitize and
 * collectNames, the names collected there shape the stable-ids file, and the R.txt that aapt2 link
 * writes is read both by the check against R.java and by writeLibraryR. The static fields base,
 * target, opt and realNames are shared state. main and collectNames fill them, and resName and run
 * read them, so those helpers are only correct after the filling steps have run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource and source step of the Maven build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin in generate-sources:
 *   java tools/AndroidRes.java <basedir> [aapt=/usr/lib/android-sdk/build-tools/debian/aapt2] [framework=..]
 *
 *  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (target/aar-main.txt,
 *     target/aar-test.txt) into target/aar/<name>/, and its classes.jar (+ libs/*.jar) into
 *     target/classes (test-scope AARs into target/test-classes);
 *  2. makes the libraries' res/ digestible for Debian's aapt2, which links against the API 29
 *     framework-res.apk (see sanitize());
 *  3. pins every id that src/main/java/.../R.java lists (attrs taken from its styleables) with
 *     --stable-ids, links src/main/res and the libraries' res into target/resources.ap_ and writes
 *     the app's R (and com.almedex.library_base.R, the app's former library module) to
 *     target/generated-sources/r; R.java itself is that list and is not compiled;
 *  4. fails unless every id and styleable array of R.java equals aapt's;
 *  5. writes one R.java per library package from that AAR's R.txt, ids taken from the table;
 *  6. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
 *  7. gathers the sources that compile (src/main/java and stubs/lib, less R.java and the files
 *     named in build-exclude.txt) into target/generated-sources/app.
 */
public class AndroidRes {
    /**
     * Both are set once at the start of main and are absolute, so every path derived from them,
     * including those written into the test properties, is absolute.
     */
    static Path base, target;
    /**
     * A bare argument such as "verbose" maps to "", so containsKey alone switches an option on.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            // The split is at the first '=', so values may contain '='. For example
            // "aapt=/x/aapt2" gives key "aapt" and value "/x/aapt2", and "verbose" gives "verbose"
            // mapped to "".
            opt.put(eq < 0 ? args[i] : args[i].substring(0, eq), eq < 0 ? "" : args[i].substring(eq + 1));
        }
        target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path rJava = base.resolve("src/main/java/com/almedex/uphomemassage/R.java");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = opt.getOrDefault("aapt", "/usr/lib/android-sdk/build-tools/debian/aapt2");
        long t0 = System.currentTimeMillis();

        // 1. unpack AARs
        List<Path> mainAars = readList(target.resolve("aar-main.txt"));
        // The test list is treated as the full set. An AAR found there but not in aar-main.txt is
        // unpacked into test-classes, and its resources are never linked.
        List<Path> allAars = readList(target.resolve("aar-test.txt"));
        Path aarDir = target.resolve("aar");
        // Unpacking starts fresh on each run, so files that sanitize rewrote or deleted last time
        // cannot survive into this run.
        deleteTree(aarDir);
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : allAars) {
            // This is Path equality, so both list files must spell the same path for an AAR to
            // count as main scope.
            boolean main = mainAars.contains(aar);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            unzip(aar, dir, n -> true);
            Path classesOut = target.resolve(main ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars)
                unzip(jar, classesOut, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class"));
            // Only main-scope libraries contribute resources, sanitizing and library R classes.
            if (main) libDirs.add(dir);
        }

        // 2. sanitize library resources for aapt2 (API 29 framework)
        for (Path lib : libDirs) if (Files.isDirectory(lib.resolve("res"))) sanitize(lib.resolve("res"));

        // 3. stable ids from R.java, then aapt2 compile + link
        collectNames(appRes);
        // This must precede the stable-ids file, because resName reads realNames. The app's res is
        // scanned first, and putIfAbsent keeps the first declaration, so the app's dotted names
        // take priority.
        for (Path lib : libDirs) collectNames(lib.resolve("res"));
        // fixed is a TreeMap, so the stable-ids file is written sorted by type/name.
        Map<String, Integer> fixed = parseRJava(rJava);
        String appPkg = manifestPackage(manifest);
        Path aaptOut = target.resolve("aapt");
        Path apk = target.resolve("resources.ap_");
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        // Index 0 is always the app's res. The library dirs follow in libDirs order.
        List<String> resDirs = new ArrayList<>(List.of(appRes.toString()));
        for (Path lib : libDirs) if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res").toString());

        // The aapt directory is recreated so that compiled zips from an earlier run cannot be
        // linked again.
        deleteTree(aaptOut);
        Path flat = aaptOut.resolve("flat");
        Files.createDirectories(flat);
        Files.createDirectories(gen);
        StringBuilder ids = new StringBuilder();
        for (var e : fixed.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            // The limit of 2 keeps names whole. For example "style/Theme_UpHomeMassage" =
            // 0x7f0f0001 becomes "pkg:style/Theme.UpHomeMassage = 0x7f0f0001" once realNames maps
            // the field back to its dotted name.
            ids.append(String.format("%s:%s/%s = 0x%08x%n", appPkg, tn[0], resName(tn[1]), e.getValue()));
        }
        Files.writeString(aaptOut.resolve("stable-ids.txt"), ids);
        List<String> link = new ArrayList<>(List.of(aapt, "link", "--auto-add-overlay", "--manifest", manifest.toString(),
                "-I", framework, "--stable-ids", aaptOut.resolve("stable-ids.txt").toString(),
                "--extra-packages", "com.almedex.library_base",
                "--java", gen.toString(), "--output-text-symbols", aaptOut.resolve("R.txt").toString(),
                "-o", apk.toString()));
        // Counting down adds the libraries' -R arguments first, in reverse list order, and the
        // app's 0.zip last.
        for (int i = resDirs.size() - 1; i >= 0; i--) {       // -R: the last one wins, so app last
            Path z = flat.resolve(i + ".zip");
            run(List.of(aapt, "compile", "--dir", resDirs.get(i), "-o", z.toString()));
            link.add("-R");
            link.add(z.toString());
        }
        // run throws on a non-zero exit, so a failed link stops the build before any table is
        // read.
        run(link);

        // 4. the table aapt built; check the fixed ids
        Map<String, Integer> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aaptOut.resolve("R.txt"))) {
            // R.txt lines look like "int type name value". The limit of 4 keeps an array body
            // whole. Styleable int entries are indices rather than ids, so they are left out here.
            String[] p = line.split(" ", 4);
            // Integer.decode accepts the "0x..." hex form that aapt writes.
            if (p[0].equals("int") && !p[1].equals("styleable")) table.put(p[1] + "/" + p[2], Integer.decode(p[3].trim()));
        }
        // a name of R.java that no resource holds yet is a gap and only counted; an id that differs fails
        List<String> bad = new ArrayList<>(), missing = new ArrayList<>();
        for (var e : fixed.entrySet()) {
            Integer got = table.get(e.getKey());
            // An absent name is only reported as a gap, while a present name with a different
            // value is collected as a failure.
            if (got == null) missing.add(e.getKey());
            else if (!e.getValue().equals(got))
                bad.add(e.getKey() + ": R.java 0x" + Integer.toHexString(e.getValue()) + ", aapt 0x" + Integer.toHexString(got));
        }
        Map<String, String> tableArrays = new HashMap<>();
        for (String line : Files.readAllLines(aaptOut.resolve("R.txt")))
            if (line.startsWith("int[] styleable ")) {
                String[] p = line.split(" ", 4);
                // Both sides pass through normArray, so differences in spacing, hex case or
                // decimal-versus-hex notation never count as a mismatch.
                tableArrays.put(p[2], normArray(p[3]));
            }
        for (var e : parseRJavaArrays(rJava).entrySet()) {
            String got = tableArrays.get(e.getKey());
            if (got == null) missing.add("styleable/" + e.getKey());
            else if (!e.getValue().equals(got)) bad.add("styleable " + e.getKey() + ": R.java {" + e.getValue() + "}, aapt {" + got + "}");
        }
        if (!missing.isEmpty())
            System.out.println("AndroidRes: " + missing.size() + " names of R.java have no resource yet"
                    + (opt.containsKey("verbose") ? ": " + missing : ""));
        if (!bad.isEmpty())
            throw new IllegalStateException("R.java and the resource table disagree:\n  " + String.join("\n  ", bad));

        // 5. library R classes
        Set<String> done = new HashSet<>(Set.of(appPkg, "com.almedex.library_base"));
        for (Path lib : libDirs) {
            Path rtxt = lib.resolve("R.txt");
            // A library without R.txt, or with an empty one, gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (!done.add(pkg)) continue;
            writeLibraryR(pkg, Files.readAllLines(rtxt), table, gen);
        }

        // 6. Robolectric build-system API
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // These three keys are read by Robolectric. The manifest and resource paths are absolute
        // because base is absolute.
        Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");

        // 7. the sources that compile
        Path app = target.resolve("generated-sources/app");
        deleteTree(app);
        Set<String> excluded = new HashSet<>();
        Path excl = base.resolve("build-exclude.txt");
        if (Files.exists(excl))
            for (String l : Files.readAllLines(excl)) {
                // Anything after '#' is a comment, and lines that end up blank are ignored.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excluded.add(l);
            }
        // R.java is always excluded, because the generated R classes replace it.
        excluded.add("src/main/java/com/almedex/uphomemassage/R.java");
        int copied = 0;
        for (String root : List.of("src/main/java", "stubs/lib")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
                // Entries are compared against paths relative to base, written with '/'. An entry
                // ending in '/' excludes the whole subtree, for example "stubs/lib/foo/". Any
                // other entry must match one file exactly.
                if (excluded.stream().anyMatch(x -> rel.equals(x) || (x.endsWith("/") && rel.startsWith(x)))) continue;
                // Paths are taken relative to each root, so both roots merge into one package
                // tree. Files.copy without REPLACE_EXISTING throws if both roots hold the same
                // relative path.
                Path out = app.resolve(r.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
                copied++;
            }
        }
        // The count subtracts 2 for the two packages that done starts with, which aapt generated
        // rather than writeLibraryR.
        System.out.printf("AndroidRes: %d AARs, %d library R classes, %d fixed ids checked, %d sources, %d ms%n",
                allAars.size(), done.size() - 2, fixed.size(), copied, System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- library resources
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    /**
     * The body must be plain text without '<'. A macro whose body holds markup is not captured and
     * is not stripped.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /** What aapt2 2.19 (Android 10 tools, API 29 framework) rejects in AARs built by recent AGP:
     *  -v30+ folders (API 31 symbols such as @android:color/system_neutral1_600), <macro>
     *  (material 1.9) and android:lStar (core 1.7+). */
    static void sanitize(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // The version must be the last qualifier, so both "values-v31" and "values-night-v31"
            // are removed, while "values-v29" stays.
            if (m.matches() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        // Macros from every values file are gathered first, so a reference in any XML, layouts
        // included, can be resolved.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path x : xmls) {
            // Declarations are read only from values folders. Replacement below still runs on
            // every XML.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String s = Files.readString(x), o = s;
            if (!macros.isEmpty()) {
                s = MACRO.matcher(s).replaceAll("");
                // Up to 5 rounds resolve macros whose values refer to other macros. An unknown
                // name is put back unchanged, so the loop ends after the fifth round at the
                // latest. quoteReplacement keeps '$' and '\' in values literal.
                for (int round = 0; round < 5 && s.contains("@macro/"); round++)
                    s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
                            .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // This removes both the declaration of android:lStar inside a styleable and each use
            // of it as an attribute.
            s = s.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                 .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Only files that actually changed are rewritten.
            if (!s.equals(o)) Files.writeString(x, s);
        }
    }

    // ---------------------------------------------------------------- R.java handling
    static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * This accepts hex or decimal values. R_CLASS uses the nearest class header on the line to set
     * the type for the fields that follow.
     */
    static final Pattern R_FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern R_ARRAY = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}");

    /** type/name -> id for every int field of R.java, plus attr/name -> id read off its styleables */
    static Map<String, Integer> parseRJava(Path rJava) throws IOException {
        // A TreeMap keeps the result, and the stable-ids file, sorted by key.
        Map<String, Integer> out = new TreeMap<>();
        Map<String, Integer> indices = new HashMap<>();
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = R_CLASS.matcher(line);
            // The outer class R itself is skipped, and fields before the first nested class are
            // ignored because type is still null.
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = R_FIELD.matcher(line);
            while (type != null && f.find()) {
                // Styleable ints are positions inside an array. They are kept aside and turned
                // into attr ids below.
                if (type.equals("styleable")) indices.put(f.group(1), Integer.parseInt(f.group(2)));
                else out.put(type + "/" + f.group(1), (int) Long.decode(f.group(2)).longValue());
            }
        }
        Set<String> arrayNames = parseRJavaArrays(rJava).keySet();
        Matcher m = R_ARRAY.matcher(Files.readString(rJava));
        while (m.find()) {
            // For example, array "MyView" = {0x7f040001, 0x7f040002} with MyView_foo = 1 yields
            // attr/foo = 0x7f040002.
            String[] v = m.group(2).replaceAll("\\s", "").split(",");
            for (var e : indices.entrySet())
                if (e.getKey().startsWith(m.group(1) + "_") && e.getValue() < v.length
                        && arrayNames.stream().noneMatch(n -> n.length() > m.group(1).length() && e.getKey().startsWith(n + "_")))
                    out.put("attr/" + e.getKey().substring(m.group(1).length() + 1), (int) Long.decode(v[e.getValue()]).longValue());
        }
        return out;
    }

    /** styleable name -> normalised id list, from R.java */
    static Map<String, String> parseRJavaArrays(Path rJava) throws IOException {
        // This uses the same regex as parseRJava, so both see the same set of arrays.
        Map<String, String> out = new TreeMap<>();
        Matcher m = R_ARRAY.matcher(Files.readString(rJava));
        while (m.find()) out.put(m.group(1), normArray(m.group(2)));
        return out;
    }

    static String normArray(String body) {
        body = body.replaceAll("[{}\\s]", "");
        if (body.isEmpty()) return "";
        // For example "{ 0x10100f4, 2130968577 }" becomes "0x010100f4,0x7f040001". An empty body
        // gives "", so two empty arrays compare equal.
        return Arrays.stream(body.split(",")).map(v -> String.format("0x%08x", Long.decode(v).intValue())).collect(Collectors.joining(","));
    }

    /** R field names have '_' where resource names have '.' (Theme_UpHomeMassage is style
     *  Theme.UpHomeMassage): map field names back to the names declared in the values files. */
    static Map<String, String> realNames = new HashMap<>();

    static void collectNames(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // This matches any element whose name attribute has no ':', which leaves out names such as
        // android:foo. Only dotted names are stored, because names without a dot already equal
        // their field names.
        Pattern decl = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\":]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path x : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = decl.matcher(Files.readString(x));
                while (m.find()) if (m.group(2).contains(".")) realNames.putIfAbsent(m.group(2).replace('.', '_'), m.group(2));
            }
        }
    }

    /**
     * A field with no recorded dotted name is used unchanged as the resource name.
     */
    static String resName(String field) {
        return realNames.getOrDefault(field, field);
    }

    /** one R per AAR from its own R.txt, the way AGP does: names from R.txt, ids from the table */
    static void writeLibraryR(String pkg, List<String> rtxt, Map<String, Integer> table, Path gen) throws IOException {
        // A TreeMap writes the nested classes in sorted order. arrays keeps the order of R.txt.
        Map<String, StringBuilder> classes = new TreeMap<>();
        Map<String, int[]> arrays = new LinkedHashMap<>();
        Map<String, List<String[]>> children = new HashMap<>();
        for (String line : rtxt) {
            if (line.isBlank()) continue;
            String[] p = line.split(" ", 4);
            if (p[0].equals("int[]")) {
                String body = p[3].replaceAll("[{}\\s]", "");
                arrays.put(p[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(v -> Integer.decode(v)).toArray());
            } else if (p[1].equals("styleable")) {
                // The parent is the longest array name that prefixes the field. Only arrays seen
                // earlier are candidates, so this relies on R.txt listing each array before its
                // index fields.
                String parent = arrays.keySet().stream().filter(a -> p[2].startsWith(a + "_"))
                        .max(Comparator.comparingInt(String::length)).orElse(null);
                if (parent != null) children.computeIfAbsent(parent, k -> new ArrayList<>()).add(new String[]{p[2], p[3]});
            } else {
                // The id comes from the merged table by type/name. A name the table lacks is
                // written as 0.
                Integer id = table.get(p[1] + "/" + p[2]);
                classes.computeIfAbsent(p[1], k -> new StringBuilder())
                       .append(String.format("    public static final int %s = 0x%08x;%n", p[2], id == null ? 0 : id));
            }
        }
        StringBuilder st = new StringBuilder();
        for (var e : arrays.entrySet()) {
            String name = e.getKey();
            int[] libIds = e.getValue();
            // (attr id, child field): framework ids come from R.txt, the library's own attrs from the table
            List<Object[]> entries = new ArrayList<>();
            for (String[] k : children.getOrDefault(name, List.of())) {
                int idx = Integer.parseInt(k[1].trim());
                int id = idx < libIds.length ? libIds[idx] : 0;
                // An id of 0 or in the 0x7f app package is replaced by the table's id for the
                // attr, since library ids in R.txt are not final. Framework ids, such as
                // 0x0101xxxx, are kept from R.txt.
                if (id == 0 || (id >>> 24) == 0x7f) {
                    Integer t = table.get("attr/" + k[0].substring(name.length() + 1));
                    id = t == null ? 0 : t;
                }
                entries.add(new Object[]{id, k[0]});
            }
            // Entries are sorted by id, and the index fields are renumbered from their sorted
            // positions, so the indices in R.txt are not carried over.
            entries.sort(Comparator.comparingInt(a -> (Integer) a[0]));
            st.append("    public static final int[] ").append(name).append(" = { ")
              .append(entries.stream().map(a -> String.format("0x%08x", (Integer) a[0])).collect(Collectors.joining(", ")))
              .append(" };\n");
            for (int i = 0; i < entries.size(); i++)
                st.append("    public static final int ").append(entries.get(i)[1]).append(" = ").append(i).append(";\n");
        }
        // A styleable class is emitted only if the library declares at least one array.
        if (st.length() > 0) classes.put("styleable", st);
        StringBuilder src = new StringBuilder("/* generated by tools/AndroidRes.java from the AAR's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (var c : classes.entrySet())
            src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    // ---------------------------------------------------------------- helpers
    static String manifestPackage(Path manifest) throws IOException {
        // This takes the first package attribute anywhere in the file and fails if there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator, as build-classpath writes them.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Entries that would resolve outside dest, such as "../x", are skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING means a later jar overwrites a class of the same name from an
                // earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged in, is read to the end before waitFor, so the child cannot
        // block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // The tool's output is printed only on failure or with verbose.
        if (rc != 0 || opt.containsKey("verbose")) System.out.print(out);
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed with exit code " + rc);
    }
}
