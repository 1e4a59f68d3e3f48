/*
 * Gson fills the four fields from JSON keys of the same names, all as strings. A missing key
 * leaves its field null, and the getters return the fields unchanged.
 */
package as.online.model;

/**
 * One ticket of the balance or notification list, as the server sends it.
 */
public class TicketsModel {

    private String ticket_number;
    private String date;
    private String time;
    private String name;

    public String getTicket_number() {
        return ticket_number;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

}
