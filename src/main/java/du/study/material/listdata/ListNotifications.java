package du.study.material.listdata;

/**
 * Holds one notification entry as plain strings. Firestore creates it with the no-argument
 * constructor and fills each field from the document field of the same name.
 */
public class ListNotifications {
    private String title, date, image, view, share;

    public ListNotifications() {
    }

    public ListNotifications(String title, String date, String image, String view, String share) {
        this.title = title;
        this.date = date;
        this.image = image;
        this.view = view;
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getView() {
        return view;
    }

    public String getShare() {
        return share;
    }
}
