/*
 * Returns the largest scale in the owner's list of level entries: kind 0 compares each entry's
 * source scale, and any other kind compares its source pitch scale. An empty list gives 0.0. Both
 * branches scan linearly, keep the first entry holding the greatest value, then read that entry's
 * scale again for the result.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxLevelAction implements Action {
    public final int kind;
    public ShizukuLayoutHelper owner;

    public MaxLevelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // extra must hold an ArrayList of LevelEntry; anything else fails the cast.
                ArrayList snapshots = (ArrayList) this.owner.extra;
                if (snapshots.isEmpty()) {
                    return 0.0f;
                } else {
                    Object max = snapshots.get(0);
                    float bodyScale = ((LevelEntry) max).source.scale();
                    int size = snapshots.size() - 1;

                    // The loop runs only when there are at least two entries; with one entry, the
                    // first is the result.
                    if (1 <= size) {
                        Object value;
                        for (int i = 1; ; i++) {
                            value = snapshots.get(i);
                            float bodyScale2 = ((LevelEntry) value).source.scale();

                            // A strict less-than keeps the earlier entry on ties, and
                            // Float.compare ranks NaN above every other value; for example, scales
                            // 0.5, 2.0, 2.0 pick index 1.
                            if (Float.compare(bodyScale, bodyScale2) < 0) {
                                max = value;
                                bodyScale = bodyScale2;
                            }

                            // size is the last index, so the loop stops after the final entry.
                            if (i == size) {
                                break;
                            }
                        }
                    }

                    LevelEntry snapshot = (LevelEntry) max;
                    return snapshot != null ? snapshot.source.scale() : 0.0f;
                }
            }
            default: {
                ArrayList pitchSnapshots = (ArrayList) this.owner.extra;
                if (pitchSnapshots.isEmpty()) {
                    return 0.0f;
                } else {
                    Object max = pitchSnapshots.get(0);
                    float pitchScale = ((LevelEntry) max).source.pitch.scale();
                    int size = pitchSnapshots.size() - 1;

                    if (1 <= size) {
                        Object value;
                        for (int i = 1; ; i++) {
                            value = pitchSnapshots.get(i);
                            float pitchScale2 = ((LevelEntry) value).source.pitch.scale();

                            // Same scan as kind 0, keyed on the pitch scale.
                            if (Float.compare(pitchScale, pitchScale2) < 0) {
                                max = value;
                                pitchScale = pitchScale2;
                            }

                            if (i == size) {
                                break;
                            }
                        }
                    }

                    LevelEntry snapshot = (LevelEntry) max;
                    return snapshot != null ? snapshot.source.pitch.scale() : 0.0f;
                }
            }
        }
    }
}
