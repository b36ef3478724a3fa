package com.ixvano.android.ipspeccollector.shadows;

import dalvik.system.DexFile;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Stand-in for dalvik.system.DexFile on the Robolectric host, which has no dex file and no native
 * DexFile: the app's "APK" is the class path entry (folder or jar) holding the app's R class, and
 * entries() lists the names of the classes compiled there, as DexFile lists those of a dex file.
 * Registered in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String CLASS_SUFFIX = ".class";

    private final List<String> classNames = new ArrayList<>();

    @Implementation
    protected void __constructor__(File file) throws IOException {
        final String rPath = RuntimeEnvironment.getApplication().getPackageName().replace('.', '/') + "/R" + CLASS_SUFFIX;
        final URL url = ShadowDexFile.class.getClassLoader().getResource(rPath);
        if (url == null) {
            throw new IOException("no app classes for " + file);
        }
        if ("jar".equals(url.getProtocol())) {
            final JarURLConnection connection = (JarURLConnection) url.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                for (final JarEntry entry : Collections.list(jar.entries())) {
                    addClassName(entry.getName());
                }
            }
            return;
        }
        final Path root;
        try {
            Path path = Paths.get(url.toURI());
            for (int i = rPath.split("/").length; i > 0; i--) {
                path = path.getParent();
            }
            root = path;
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (Stream<Path> paths = Files.walk(root)) {
            paths.forEach(p -> addClassName(root.relativize(p).toString().replace(File.separatorChar, '/')));
        }
    }

    private void addClassName(final String entryName) {
        if (entryName.endsWith(CLASS_SUFFIX)) {
            classNames.add(entryName.substring(0, entryName.length() - CLASS_SUFFIX.length()).replace('/', '.'));
        }
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames);
    }
}
