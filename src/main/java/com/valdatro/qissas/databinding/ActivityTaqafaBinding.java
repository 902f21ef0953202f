/*
 * Binds the activity_taqafa layout to typed fields. inflate builds the view tree, then bind looks
 * up each of the 27 child views by id and passes them all to the private constructor, so a binding
 * exists only when every view was found. If any lookup fails, bind throws rather than returning a
 * partial binding. The instance holds no other state: callers read views straight from the public
 * final fields and get the tree to display from getRoot.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.qissas.R;

public final class ActivityTaqafaBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to RelativeLayout only after all lookups
   * succeed, so a layout whose root is another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Effacer;

  /**
   * The only view here of a Google Mobile Ads type; every other field is a platform widget.
   */
  @NonNull
  public final AdView adViewtaqafa;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * Field names are the layout ids in camel case: the id btn_aider becomes btnAider and
   * txt_que_num becomes txtQueNum. Ids with no underscores, such as Effacer or txtsUIVANTq, keep
   * their exact spelling.
   */
  @NonNull
  public final TextView btnAider;

  @NonNull
  public final TextView btnEspace;

  /**
   * Unlike every other btn field here, this is an ImageView rather than a TextView, so
   * text-setting calls on it will not compile.
   */
  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final TextView delCar;

  /**
   * Declared as LinearLayout, so the layout must use that class or a subclass for ligne1, ligne2
   * and ligne3, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ligne1;

  @NonNull
  public final LinearLayout ligne2;

  @NonNull
  public final LinearLayout ligne3;

  @NonNull
  public final LinearLayout llSuiQ;

  @NonNull
  public final LinearLayout llverQ;

  @NonNull
  public final TextView shreQuest;

  @NonNull
  public final TextView txtNbreaideq;

  @NonNull
  public final TextView txtQueNum;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtReponse;

  @NonNull
  public final TextView txtsUIVANTq;

  private ActivityTaqafaBinding(@NonNull RelativeLayout rootView, @NonNull TextView Effacer,
      @NonNull AdView adViewtaqafa, @NonNull TextView btn1, @NonNull TextView btn10,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView btn5,
      @NonNull TextView btn6, @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull TextView btnAider, @NonNull TextView btnEspace, @NonNull ImageView btnVideo,
      @NonNull TextView delCar, @NonNull LinearLayout ligne1, @NonNull LinearLayout ligne2,
      @NonNull LinearLayout ligne3, @NonNull LinearLayout llSuiQ, @NonNull LinearLayout llverQ,
      @NonNull TextView shreQuest, @NonNull TextView txtNbreaideq, @NonNull TextView txtQueNum,
      @NonNull TextView txtQuestion, @NonNull TextView txtReponse, @NonNull TextView txtsUIVANTq) {
    this.rootView = rootView;
    this.Effacer = Effacer;
    this.adViewtaqafa = adViewtaqafa;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAider = btnAider;
    this.btnEspace = btnEspace;
    this.btnVideo = btnVideo;
    this.delCar = delCar;
    this.ligne1 = ligne1;
    this.ligne2 = ligne2;
    this.ligne3 = ligne3;
    this.llSuiQ = llSuiQ;
    this.llverQ = llverQ;
    this.shreQuest = shreQuest;
    this.txtNbreaideq = txtNbreaideq;
    this.txtQueNum = txtQueNum;
    this.txtQuestion = txtQuestion;
    this.txtReponse = txtReponse;
    this.txtsUIVANTq = txtsUIVANTq;
  }

  /**
   * Returns the same root view that was passed to bind, for use with setContentView or for adding
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere. The caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityTaqafaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityTaqafaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout params during
    // inflation. It also keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_taqafa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it came from this layout;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityTaqafaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // both btn3 and delCar are absent, the message names the btn3 id and delCar is never
      // searched.
      id = R.id.Effacer;
      TextView Effacer = rootView.findViewById(id);
      if (Effacer == null) {
        break missingId;
      }

      id = R.id.adViewtaqafa;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not an AdView raises ClassCastException here instead of breaking to the throw.
      AdView adViewtaqafa = rootView.findViewById(id);
      if (adViewtaqafa == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      TextView btn10 = rootView.findViewById(id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_aider;
      TextView btnAider = rootView.findViewById(id);
      if (btnAider == null) {
        break missingId;
      }

      id = R.id.btn_espace;
      TextView btnEspace = rootView.findViewById(id);
      if (btnEspace == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.delCar;
      TextView delCar = rootView.findViewById(id);
      if (delCar == null) {
        break missingId;
      }

      id = R.id.ligne1;
      LinearLayout ligne1 = rootView.findViewById(id);
      if (ligne1 == null) {
        break missingId;
      }

      id = R.id.ligne2;
      LinearLayout ligne2 = rootView.findViewById(id);
      if (ligne2 == null) {
        break missingId;
      }

      id = R.id.ligne3;
      LinearLayout ligne3 = rootView.findViewById(id);
      if (ligne3 == null) {
        break missingId;
      }

      id = R.id.llSuiQ;
      LinearLayout llSuiQ = rootView.findViewById(id);
      if (llSuiQ == null) {
        break missingId;
      }

      id = R.id.llverQ;
      LinearLayout llverQ = rootView.findViewById(id);
      if (llverQ == null) {
        break missingId;
      }

      id = R.id.shre_quest;
      TextView shreQuest = rootView.findViewById(id);
      if (shreQuest == null) {
        break missingId;
      }

      id = R.id.txt_nbreaideq;
      TextView txtNbreaideq = rootView.findViewById(id);
      if (txtNbreaideq == null) {
        break missingId;
      }

      id = R.id.txt_que_num;
      TextView txtQueNum = rootView.findViewById(id);
      if (txtQueNum == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_reponse;
      TextView txtReponse = rootView.findViewById(id);
      if (txtReponse == null) {
        break missingId;
      }

      id = R.id.txtsUIVANTq;
      TextView txtsUIVANTq = rootView.findViewById(id);
      if (txtsUIVANTq == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The arguments must follow the constructor's
      // parameter order; swapping two TextViews still compiles but binds the wrong views.
      return new ActivityTaqafaBinding((RelativeLayout) rootView, Effacer, adViewtaqafa, btn1,
          btn10, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAider, btnEspace, btnVideo,
          delCar, ligne1, ligne2, ligne3, llSuiQ, llverQ, shreQuest, txtNbreaideq, txtQueNum,
          txtQuestion, txtReponse, txtsUIVANTq);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though no null was dereferenced; the
    // missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
