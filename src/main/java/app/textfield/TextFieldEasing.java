package app.textfield;

public abstract class TextFieldEasing {
   /**
    * One shared instance; reuse it rather than building equal curves.
    */
   public static final Z.v_2 defaultEasing = new Z.v_2(0.1F, 0.1F, 0.0F, 1.0F);
}
