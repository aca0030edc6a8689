// Stand-in for Play services' Goal, which no registry serves: a minimal parcelable that the fragments' results carry.
package com.google.android.gms.fitness.data;

import android.os.Parcelable;

import com.google.android.gms.common.internal.NamedParcelable;

public class Goal extends NamedParcelable {
    public static final Parcelable.Creator<Goal> CREATOR = creator(Goal::new, Goal[]::new);

    public Goal(String name) {
        super(name);
    }
}
