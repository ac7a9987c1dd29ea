/*
 * Picks random indexes below a bound that are not yet in a given set, optionally claiming each one
 * by adding it to the set.
 */
package com.valrivio.ffmpeg;

import java.util.Random;
import java.util.Set;

public class DistinctParamGroup {
    public static float[] sampleBuffer = new float[0];
    /**
     * Retries random picks until one is absent from the set. maxLength must be positive, and if
     * the set already covers every index from 0 to maxLength-1 the loop never ends.
     */
    public int nextDistinctIndex(int maxLength, Set indexHashset){
        Random random = new Random();
        int index;
        while (true) {
            index = random.nextInt(maxLength);
            if(!indexHashset.contains(index))
                return index;
        }
    }
    public int takeDistinctIndex(int maxLength, Set indexHashset){
        int distinctIndex = nextDistinctIndex(maxLength, indexHashset);
        // Adding the pick means repeated calls with the same set return distinct values.
        indexHashset.add(distinctIndex);
        return distinctIndex;
    }
    public static void reset() {
    }
}
