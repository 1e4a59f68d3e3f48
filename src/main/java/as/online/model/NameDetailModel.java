/*
 * Gson fills one week of a chart by reflection. Each field name must equal its JSON key because no
 * naming annotations are used, and a key the server leaves out leaves its field null. The getters
 * return the fields unchanged, and a chart row is drawn from them with one column per day.
 */
package as.online.model;

/**
 * One week of a name's chart, as the server sends it: a date range and, for each day, a final, a
 * single, a double and the single's colour. Thursday's values come as "thrus_" and its colour as
 * "thu_color".
 */
public class NameDetailModel {

    /**
     * The row's date cell shows start_date, "To" and end_date on three lines.
     */
    private String start_date;
    private String end_date;
    /**
     * Each day keeps four strings in one order: final, single, double, colour. All of them are
     * strings, so Gson copies a value like "123" without parsing it as a number.
     */
    private String mon_final;
    private String mon_single;
    private String mon_double;
    /**
     * The colour string becomes the text colour of that day's single cell.
     */
    private String mon_color;
    private String tue_final;
    private String tue_single;
    private String tue_double;
    private String tue_color;
    private String wed_final;
    private String wed_single;
    private String wed_double;
    private String wed_color;
    /**
     * Thursday's field names must keep these exact spellings; renaming one to match the other days
     * makes Gson leave it null without any error.
     */
    private String thrus_final;
    private String thrus_single;
    private String thrus_double;
    private String thu_color;
    private String fri_final;
    private String fri_single;
    private String fri_double;
    private String fri_color;
    /**
     * The weekend days are parsed whatever the panel flags say; the flags only decide whether
     * their columns show.
     */
    private String sat_final;
    private String sat_single;
    private String sat_double;
    private String sat_color;
    private String sun_final;
    private String sun_single;
    private String sun_double;
    private String sun_color;

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getMon_final() {
        return mon_final;
    }

    public String getMon_single() {
        return mon_single;
    }

    public String getMon_double() {
        return mon_double;
    }

    public String getMon_color() {
        return mon_color;
    }

    public String getTue_final() {
        return tue_final;
    }

    public String getTue_single() {
        return tue_single;
    }

    public String getTue_double() {
        return tue_double;
    }

    public String getTue_color() {
        return tue_color;
    }

    public String getWed_final() {
        return wed_final;
    }

    public String getWed_single() {
        return wed_single;
    }

    public String getWed_double() {
        return wed_double;
    }

    public String getWed_color() {
        return wed_color;
    }

    public String getThrus_final() {
        return thrus_final;
    }

    public String getThrus_single() {
        return thrus_single;
    }

    public String getThrus_double() {
        return thrus_double;
    }

    public String getThu_color() {
        return thu_color;
    }

    public String getFri_final() {
        return fri_final;
    }

    public String getFri_single() {
        return fri_single;
    }

    public String getFri_double() {
        return fri_double;
    }

    public String getFri_color() {
        return fri_color;
    }

    public String getSat_final() {
        return sat_final;
    }

    public String getSat_single() {
        return sat_single;
    }

    public String getSat_double() {
        return sat_double;
    }

    public String getSat_color() {
        return sat_color;
    }

    public String getSun_final() {
        return sun_final;
    }

    public String getSun_single() {
        return sun_single;
    }

    public String getSun_double() {
        return sun_double;
    }

    public String getSun_color() {
        return sun_color;
    }

}
