/*
 * Returns an index from 0 to size minus 1; size must be positive, since nextInt throws otherwise.
 */
package com.tools.core.util;

import java.util.Random;

public class RandomUtil {

    private static final Random random = new Random();

    public static int randomIndex(int size) {
        return random.nextInt(size);
    }
}
