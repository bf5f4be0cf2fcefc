/*
 * Stand-in for AndroidX's DiffUtil, which no registry here serves. calculateDiff compares the two
 * lists with a longest-common-subsequence table over areItemsTheSame; the result dispatches the
 * removals, insertions (each run of neighbours as one range) and content changes to an adapter.
 */
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {

    private static final int REMOVE = 0;
    private static final int INSERT = 1;
    private static final int CHANGE = 2;

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // common[i][j]: length of the longest common run of old[i..] and new[j..].
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.areItemsTheSame(i, j)
                        ? common[i + 1][j + 1] + 1
                        : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // Positions are those of the list as it stands after the updates before them.
        DiffResult result = new DiffResult();
        int i = 0;
        int j = 0;
        int position = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j)) {
                if (!callback.areContentsTheSame(i, j)) {
                    result.add(CHANGE, position);
                }
                i++;
                j++;
                position++;
            } else if (j < newSize && (i == oldSize || common[i][j + 1] >= common[i + 1][j])) {
                result.add(INSERT, position);
                j++;
                position++;
            } else {
                result.add(REMOVE, position);
                i++;
            }
        }
        return result;
    }

    public static class DiffResult {
        /** Each update as {kind, position, count}. */
        private final List<int[]> updates = new ArrayList<>();

        private void add(int kind, int position) {
            int[] last = updates.isEmpty() ? null : updates.get(updates.size() - 1);
            if (last != null && last[0] == kind && kind == INSERT && last[1] + last[2] == position) {
                last[2]++;
            } else if (last != null && last[0] == kind && kind == REMOVE && last[1] == position) {
                last[2]++;
            } else {
                updates.add(new int[]{kind, position, 1});
            }
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            for (int[] update : updates) {
                if (update[0] == REMOVE) {
                    adapter.notifyItemRangeRemoved(update[1], update[2]);
                } else if (update[0] == INSERT) {
                    adapter.notifyItemRangeInserted(update[1], update[2]);
                } else {
                    adapter.notifyItemChanged(update[1]);
                }
            }
        }
    }
}
