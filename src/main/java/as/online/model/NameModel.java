/*
 * Gson fills name_id and name from JSON keys of the same names, and leaves either null if the
 * server omits it.
 */
package as.online.model;

/**
 * One entry of the names list, as the server sends it.
 */
public class NameModel {

    private String name_id;
    private String name;

    public String getName_id() {
        return name_id;
    }

    public String getName() {
        return name;
    }

}
