package app.viewmodel;

public class TextViewModel extends b.n.c0 {
    /**
     * Holds one text value; nothing in this class sets it.
     */
    public b.n.t<String> text = new b.n.t<>();
}
