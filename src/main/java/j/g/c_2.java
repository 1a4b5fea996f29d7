package j.g;

import j.e_2;

public final class c_2 {
    /**
     * Shared instance whose a() always returns true and whose b() does nothing.
     */
    public static final a_2 a = new a_2();

    public static e_2 a(j.b.a_2 action) {
        return new j.g.a_2(action);
    }

    public static final class a_2 implements e_2 {
        public a_2() {
        }

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public void b() {
        }
    }
}
