/*
 * Holds the auto-size settings for one TextView: range, step, uniform flag and preset sizes.
 * validatePresetSizes normalizes a preset list on its own, and isNotEditText reports whether the
 * view is something other than an EditableTextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

// Auto-size settings for a TextView.
public final class TextAutoSizer {

	// Created and discarded when the class is loaded.
	static {
		new RectF();
		new ConcurrentHashMap<>();
	}

	public Context context;
	public int sizeType;
	public float minSize;
	public float maxSize;
	public float stepSize;
	public boolean uniform;
	public int[] presetSizes;
	public TextView textView;

	// Sorts the sizes and drops non-positive and duplicate values.
	public static int[] validatePresetSizes (int[] presetSizes) {
		int count = presetSizes.length;
		// An empty array is returned as it is, without sorting.
		if (count == 0) {
			return presetSizes;
		}
		// Sorts the caller's array in place, so its order changes even when a new array is
		// returned.
		Arrays.sort(presetSizes);
		ArrayList<Integer> newList = new ArrayList<Integer>();
		for (int i = 0; i < count; i++) {
			int val = presetSizes[i];
			// binarySearch works here because values are added in ascending order, which keeps
			// newList sorted. For example, [12, 0, 12, 8] sorts to [0, 8, 12, 12] and ends up as
			// [8, 12].
			boolean hasK = val > 0 && Collections.binarySearch(newList, Integer.valueOf(val)) < 0;
			if (hasK) {
				newList.add(val);
			}
		}
		// When nothing was dropped, the same array, now sorted, is returned rather than a copy.
		if (count == newList.size()) {
			return presetSizes;
		}
		count = newList.size();
		int[] uniqueValidSortedValues = new int[count];
		for (int i = 0; i < count; i++) {
			uniqueValidSortedValues[i] = newList.get(i);
		}
		return uniqueValidSortedValues;
	}

	public final boolean isNotEditText() {
		return !(this.textView instanceof EditableTextView);
	}
}
