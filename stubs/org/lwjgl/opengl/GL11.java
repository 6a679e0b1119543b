// Stand-in for LWJGL's GL11 (a renderer): keeps only a matrix stack of translations. Nothing is drawn.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public final class GL11 {
    private static final Deque<double[]> stack = new ArrayDeque<>();
    private static double[] translation = new double[3];

    public static void glPushMatrix() {
        stack.push(translation.clone());
    }

    public static void glPopMatrix() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("GL_STACK_UNDERFLOW");
        }
        translation = stack.pop();
    }

    public static void glTranslated(double x, double y, double z) {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    /** Stand-in only: how many matrices are pushed. */
    public static int stackDepth() {
        return stack.size();
    }

    /** Stand-in only: the current translation, x, y and z. */
    public static double[] translation() {
        return translation.clone();
    }
}
