// Stand-in for Play services' places status codes, which no registry serves: a status code as a Status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class o {
    public static Status c(int statusCode) {
        return new Status(statusCode, CommonStatusCodes.getStatusCodeString(statusCode));
    }
}
