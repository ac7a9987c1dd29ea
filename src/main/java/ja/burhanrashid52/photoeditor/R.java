package ja.burhanrashid52.photoeditor;

public final class R {
  private R() {
  }
  
  public static final class attr {
    public static final int photo_src = 2130969789;
    
    private attr() {
    }
  }
  
  public static final class drawable {
    public static final int ic_remove = 2131231393;
    
    public static final int rounded_border_tv = 2131232811;
    
    private drawable() {
    }
  }
  
  public static final class id {
    public static final int frmBorder = 2131362857;
    
    public static final int imgPhotoEditorClose = 2131362993;
    
    public static final int imgPhotoEditorImage = 2131362994;
    
    public static final int tvPhotoEditorText = 2131365630;
    
    private id() {
    }
  }
  
  public static final class layout {
    public static final int view_photo_editor_image = 2131559752;
    
    public static final int view_photo_editor_text = 2131559753;
    
    private layout() {
    }
  }
  
  public static final class styleable {
    public static final int PhotoEditorView_photo_src = 0;
    
    public static final int[] PhotoEditorView = new int[] {2130969789};
    
    private styleable() {
    }
  }
}
