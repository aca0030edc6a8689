// Stand-in for Play Games' LeaderboardScoreBuffer, which no registry serves: the rows of a DataHolder; each row is given as its index.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public class LeaderboardScoreBuffer extends AbstractDataBuffer<Integer> {
    public LeaderboardScoreBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives back the row index, where Play Games' LeaderboardScoreBuffer builds a LeaderboardScore
     * from that row.
     */
    @Override
    public Integer get(int position) {
        return position;
    }
}
