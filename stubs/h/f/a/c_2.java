package h.f.a;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the Kotlin runtime's null checks; hands on to kotlin.jvm.internal.Intrinsics. */
public class c_2 {
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d() {
        Intrinsics.throwNpe();
    }

    public static void e(String parameter) {
        Intrinsics.checkNotNullParameter(null, parameter);
    }
}
