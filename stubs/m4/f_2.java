// Stand-in for FirebaseApp: its name and application id make its persistence key.
package m4;

public final class f_2 {
    private final String name;
    private final String applicationId;

    public f_2(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    public String f() {
        return name + "+" + applicationId;
    }
}
