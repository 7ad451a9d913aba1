/*
 * Reports whether a class id is one of a fixed set of out-of-office class ids.
 */
package uk.co.zalvano.utils;

public final class WorkAroundUtils {
    /**
     * OUT OF OFFICE CLASS IDs
     */

    private static final String[] classIdOfOutOfOffice = {
            "957724244152681937", "957723871740429501", "957724641739146886", "982387270633916112",
            "957723382600697782", "949077182527833153", "982459310892123533", "982412748035982779", "982395156906902643", "957722978236237492"
    };

    public static boolean isOutOfOffice(String classId) {
        boolean isOutOfOfficeClass = false;

        // A null id returns false before the loop runs.
        if (classId == null) {
            return isOutOfOfficeClass;
        }

        // Linear scan with exact, case-sensitive string equality; the first hit returns true.
        for ( String outOfOfficeClassId : classIdOfOutOfOffice )
        {
            if (classId.equals(outOfOfficeClassId))
            {
                return true;
            }
        }

        return isOutOfOfficeClass;
    }
}
