package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * An error report: the file it was written to and its text. The static members are the equality
 * and toString helpers of the bundled Play services fragments.
 */
public final class c {

    private final String path;
    private final String text;

    public c(String path, String text) {
        this.path = path;
        this.text = text;
    }

    /** path of the report file */
    public final String a() {
        return path;
    }

    /** text of the report */
    public final String b() {
        return text;
    }

    public static boolean a(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static Fields a(Object object) {
        return new Fields(object);
    }

    /**
     * Collects "key=value" pairs and prints them as ClassName{key=value, ...}.
     */
    public static final class Fields {
        private final Object object;
        private final List<String> fields = new ArrayList<String>();

        private Fields(Object object) {
            this.object = object;
        }

        public final Fields a(String key, Object value) {
            fields.add(key + "=" + value);
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(object.getClass().getSimpleName()).append('{');
            for (int i = 0; i < fields.size(); i++) {
                if (i > 0) builder.append(", ");
                builder.append(fields.get(i));
            }
            return builder.append('}').toString();
        }
    }
}
