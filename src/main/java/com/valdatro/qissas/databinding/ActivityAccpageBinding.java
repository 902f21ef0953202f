/*
 * Holds typed references to the views of the activity_accpage layout, so callers can use them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all thirty-nine child views by resource id in a fixed order. It builds the object only when
 * every one is present; otherwise it throws, naming the first id it could not find. After
 * construction the object never changes, and getRoot hands back the top-level CoordinatorLayout.
 */
package com.valdatro.qissas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdatro.qissas.R;

/**
 * Every field is final and set once by the private constructor, so an instance is a fixed snapshot
 * of one inflated view tree; binding a freshly inflated layout needs a new instance from bind.
 */
public final class ActivityAccpageBinding implements ViewBinding {
    /**
     * Card views found under R.id.bankcardId, bankcardId2, bankcardId3 and bankcardIdtusais; bind
     * fails if any of the four is absent, and the cast fails if one is not a CardView.
     */
    public final CardView bankcardId;
    public final CardView bankcardId2;
    public final CardView bankcardId3;
    public final CardView bankcardIdtusais;
    /**
     * Both floating action buttons are required: a null lookup for either id stops bind before the
     * constructor runs.
     */
    public final FloatingActionButton fabAcc;
    public final FloatingActionButton fabAccLove;
    /**
     * Three ImageView references, looked up under ids spelled with underscores (img_doaaa,
     * img_express, img_favexpress) even though the fields use camel case, so a rename in the
     * layout must be matched by the R.id references in bind, not by these field names.
     */
    public final ImageView imgDoaaa;
    public final ImageView imgExpress;
    public final ImageView imgFavexpress;
    /**
     * Fifteen LinearLayout references, from ll through llVoeux; their ids in bind mix cases
     * (ll_Quizfr and ll_Voeux against ll_accCours), and each lookup uses the id exactly as spelled
     * there.
     */
    public final LinearLayout ll;
    public final LinearLayout llAccCours;
    public final LinearLayout llAcctoAngrmm;
    public final LinearLayout llAcctoExpress;
    public final LinearLayout llAcctoFavoris;
    public final LinearLayout llAcctoJeuEnigmes;
    public final LinearLayout llAcctoJeuKalimat;
    public final LinearLayout llAcctoJeuProv;
    public final LinearLayout llAcctoJeuSyn;
    public final LinearLayout llDaann;
    public final LinearLayout llMdp;
    public final LinearLayout llQuizfr;
    public final LinearLayout llTochildren;
    public final LinearLayout llTusais;
    public final LinearLayout llVoeux;
    /**
     * Kept private and returned only through getRoot; its type is CoordinatorLayout because bind
     * casts the root to that class, which throws ClassCastException if the layout's top element is
     * anything else.
     */
    private final CoordinatorLayout rootView;
    /**
     * Fifteen TextView references; tvNbreessaidetail is the only one whose id starts with tv_
     * rather than txt_.
     */
    public final TextView tvNbreessaidetail;
    public final TextView txtAccDefi20;
    public final TextView txtAccDoaa;
    public final TextView txtAccEnf;
    public final TextView txtAccKjml;
    public final TextView txtAccMeen;
    public final TextView txtAccNawadir;
    public final TextView txtAccProv;
    public final TextView txtAccQssK;
    public final TextView txtAccQuiz;
    public final TextView txtAccSyn;
    public final TextView txtAccTusais;
    public final TextView txtHtmlExp;
    public final TextView txtMotdsse;
    public final TextView txtTusais;

    /**
     * Private so that bind is the only way in: bind calls it only after every lookup returned
     * non-null, which is what lets callers use each field without a null check. Parameters are
     * positional and many share a type, so swapping two TextView or LinearLayout arguments would
     * compile and silently tie a field to the wrong view.
     */
    private ActivityAccpageBinding(CoordinatorLayout rootView, CardView bankcardId, CardView bankcardId2, CardView bankcardId3, CardView bankcardIdtusais, FloatingActionButton fabAcc, FloatingActionButton fabAccLove, ImageView imgDoaaa, ImageView imgExpress, ImageView imgFavexpress, LinearLayout ll, LinearLayout llAccCours, LinearLayout llAcctoAngrmm, LinearLayout llAcctoExpress, LinearLayout llAcctoFavoris, LinearLayout llAcctoJeuEnigmes, LinearLayout llAcctoJeuKalimat, LinearLayout llAcctoJeuProv, LinearLayout llAcctoJeuSyn, LinearLayout llDaann, LinearLayout llMdp, LinearLayout llQuizfr, LinearLayout llTochildren, LinearLayout llTusais, LinearLayout llVoeux, TextView tvNbreessaidetail, TextView txtAccDefi20, TextView txtAccDoaa, TextView txtAccEnf, TextView txtAccKjml, TextView txtAccMeen, TextView txtAccNawadir, TextView txtAccProv, TextView txtAccQssK, TextView txtAccQuiz, TextView txtAccSyn, TextView txtAccTusais, TextView txtHtmlExp, TextView txtMotdsse, TextView txtTusais) {
        // The root is not one of the looked-up views; it is the view that every lookup in bind
        // searched.
        this.rootView = rootView;
        this.bankcardId = bankcardId;
        this.bankcardId2 = bankcardId2;
        this.bankcardId3 = bankcardId3;
        this.bankcardIdtusais = bankcardIdtusais;
        this.fabAcc = fabAcc;
        this.fabAccLove = fabAccLove;
        this.imgDoaaa = imgDoaaa;
        this.imgExpress = imgExpress;
        this.imgFavexpress = imgFavexpress;
        this.ll = ll;
        this.llAccCours = llAccCours;
        this.llAcctoAngrmm = llAcctoAngrmm;
        this.llAcctoExpress = llAcctoExpress;
        this.llAcctoFavoris = llAcctoFavoris;
        this.llAcctoJeuEnigmes = llAcctoJeuEnigmes;
        this.llAcctoJeuKalimat = llAcctoJeuKalimat;
        this.llAcctoJeuProv = llAcctoJeuProv;
        this.llAcctoJeuSyn = llAcctoJeuSyn;
        this.llDaann = llDaann;
        this.llMdp = llMdp;
        this.llQuizfr = llQuizfr;
        this.llTochildren = llTochildren;
        this.llTusais = llTusais;
        this.llVoeux = llVoeux;
        this.tvNbreessaidetail = tvNbreessaidetail;
        this.txtAccDefi20 = txtAccDefi20;
        this.txtAccDoaa = txtAccDoaa;
        this.txtAccEnf = txtAccEnf;
        this.txtAccKjml = txtAccKjml;
        this.txtAccMeen = txtAccMeen;
        this.txtAccNawadir = txtAccNawadir;
        this.txtAccProv = txtAccProv;
        this.txtAccQssK = txtAccQssK;
        this.txtAccQuiz = txtAccQuiz;
        this.txtAccSyn = txtAccSyn;
        this.txtAccTusais = txtAccTusais;
        this.txtHtmlExp = txtHtmlExp;
        this.txtMotdsse = txtMotdsse;
        this.txtTusais = txtTusais;
    }

    /**
     * Satisfies the ViewBinding contract with a covariant return type, so callers get a
     * CoordinatorLayout without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for a standalone view: no parent is supplied, so the inflated root gets no
     * layout params from a container and is not attached anywhere.
     */
    public static ActivityAccpageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_accpage and binds it; if attachToParent is true, parent must be non-null
     * because addView is called on it directly, and a null parent throws NullPointerException
     * before any binding happens.
     */
    public static ActivityAccpageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching: passing parent still lets the inflater
        // build layout params suited to that container, while the layout's own root is returned
        // rather than the parent, which is the view bind needs to search.
        View root = inflater.inflate(R.layout.activity_accpage, parent, false);
        // Attachment is done by hand after inflation, so the root view, not the parent, stays the
        // value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of activity_accpage. Each required child is searched
     * with findViewById, which checks the view itself and its descendants and returns null when
     * nothing matches. The lookups form a chain of nested null checks in a fixed order, and
     * falling out at any level skips straight to the throw at the end.
     */
    public static ActivityAccpageBinding bind(View rootView) {
        // id holds the id of the lookup currently being tried and is updated before each
        // findViewById, so when the chain breaks it names exactly the missing view. For example,
        // if bankcardId and bankcardId2 are found but bankcardId3 is not, id is R.id.bankcardId3
        // at the throw.
        int id = R.id.bankcardId;
        // A view that exists under this id but is not a CardView raises ClassCastException here
        // instead of the missing-view error.
        CardView cardView = (CardView) rootView.findViewById(R.id.bankcardId);
        if (cardView != null) {
            // Reassigned before the lookup, not after, which is what makes the error message name
            // this id if the result below is null.
            id = R.id.bankcardId2;
            CardView cardView2 = (CardView) rootView.findViewById(R.id.bankcardId2);
            if (cardView2 != null) {
                id = R.id.bankcardId3;
                CardView cardView3 = (CardView) rootView.findViewById(R.id.bankcardId3);
                if (cardView3 != null) {
                    id = R.id.bankcardIdtusais;
                    CardView cardView4 = (CardView) rootView.findViewById(R.id.bankcardIdtusais);
                    if (cardView4 != null) {
                        // From here the lookups move from card views to the two floating action
                        // buttons; the order of checks follows the order of the constructor
                        // parameters.
                        id = R.id.fabAcc;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) rootView.findViewById(R.id.fabAcc);
                        if (floatingActionButton != null) {
                            id = R.id.fabAccLove;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) rootView.findViewById(R.id.fabAccLove);
                            if (floatingActionButton2 != null) {
                                // Image ids use underscores, so these lookups depend on the layout
                                // keeping those exact names.
                                id = R.id.img_doaaa;
                                ImageView imageView = (ImageView) rootView.findViewById(R.id.img_doaaa);
                                if (imageView != null) {
                                    id = R.id.img_express;
                                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.img_express);
                                    if (imageView2 != null) {
                                        id = R.id.img_favexpress;
                                        ImageView imageView3 = (ImageView) rootView.findViewById(R.id.img_favexpress);
                                        if (imageView3 != null) {
                                            // Start of the fifteen LinearLayout lookups; each must
                                            // succeed before the next is attempted, so only the
                                            // first missing one is ever reported.
                                            id = R.id.ll;
                                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll);
                                            if (linearLayout != null) {
                                                id = R.id.ll_accCours;
                                                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_accCours);
                                                if (linearLayout2 != null) {
                                                    id = R.id.ll_acctoAngrmm;
                                                    LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_acctoAngrmm);
                                                    if (linearLayout3 != null) {
                                                        id = R.id.ll_acctoExpress;
                                                        LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(R.id.ll_acctoExpress);
                                                        if (linearLayout4 != null) {
                                                            id = R.id.ll_acctoFavoris;
                                                            LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(R.id.ll_acctoFavoris);
                                                            if (linearLayout5 != null) {
                                                                id = R.id.ll_acctoJeuEnigmes;
                                                                LinearLayout linearLayout6 = (LinearLayout) rootView.findViewById(R.id.ll_acctoJeuEnigmes);
                                                                if (linearLayout6 != null) {
                                                                    id = R.id.ll_acctoJeuKalimat;
                                                                    LinearLayout linearLayout7 = (LinearLayout) rootView.findViewById(R.id.ll_acctoJeuKalimat);
                                                                    if (linearLayout7 != null) {
                                                                        id = R.id.ll_acctoJeuProv;
                                                                        LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(R.id.ll_acctoJeuProv);
                                                                        if (linearLayout8 != null) {
                                                                            id = R.id.ll_acctoJeuSyn;
                                                                            LinearLayout linearLayout9 = (LinearLayout) rootView.findViewById(R.id.ll_acctoJeuSyn);
                                                                            if (linearLayout9 != null) {
                                                                                id = R.id.ll_daann;
                                                                                LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(R.id.ll_daann);
                                                                                if (linearLayout10 != null) {
                                                                                    id = R.id.ll_mdp;
                                                                                    LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(R.id.ll_mdp);
                                                                                    if (linearLayout11 != null) {
                                                                                        // This id has a capital letter after the underscore,
                                                                                        // unlike most of its neighbours; resource names are
                                                                                        // case-sensitive, so the layout must use this exact
                                                                                        // spelling.
                                                                                        id = R.id.ll_Quizfr;
                                                                                        LinearLayout linearLayout12 = (LinearLayout) rootView.findViewById(R.id.ll_Quizfr);
                                                                                        if (linearLayout12 != null) {
                                                                                            id = R.id.ll_tochildren;
                                                                                            LinearLayout linearLayout13 = (LinearLayout) rootView.findViewById(R.id.ll_tochildren);
                                                                                            if (linearLayout13 != null) {
                                                                                                id = R.id.ll_tusais;
                                                                                                LinearLayout linearLayout14 = (LinearLayout) rootView.findViewById(R.id.ll_tusais);
                                                                                                if (linearLayout14 != null) {
                                                                                                    id = R.id.ll_Voeux;
                                                                                                    LinearLayout linearLayout15 = (LinearLayout) rootView.findViewById(R.id.ll_Voeux);
                                                                                                    if (linearLayout15 != null) {
                                                                                                        // Start of the fifteen TextView lookups, the last
                                                                                                        // group in the chain.
                                                                                                        id = R.id.tv_nbreessaidetail;
                                                                                                        TextView textView = (TextView) rootView.findViewById(R.id.tv_nbreessaidetail);
                                                                                                        if (textView != null) {
                                                                                                            id = R.id.txt_accDefi20;
                                                                                                            TextView textView2 = (TextView) rootView.findViewById(R.id.txt_accDefi20);
                                                                                                            if (textView2 != null) {
                                                                                                                id = R.id.txt_acc_doaa;
                                                                                                                TextView textView3 = (TextView) rootView.findViewById(R.id.txt_acc_doaa);
                                                                                                                if (textView3 != null) {
                                                                                                                    id = R.id.txt_acc_enf;
                                                                                                                    TextView textView4 = (TextView) rootView.findViewById(R.id.txt_acc_enf);
                                                                                                                    if (textView4 != null) {
                                                                                                                        id = R.id.txt_acc_kjml;
                                                                                                                        TextView textView5 = (TextView) rootView.findViewById(R.id.txt_acc_kjml);
                                                                                                                        if (textView5 != null) {
                                                                                                                            id = R.id.txt_acc_meen;
                                                                                                                            TextView textView6 = (TextView) rootView.findViewById(R.id.txt_acc_meen);
                                                                                                                            if (textView6 != null) {
                                                                                                                                id = R.id.txt_acc_nawadir;
                                                                                                                                TextView textView7 = (TextView) rootView.findViewById(R.id.txt_acc_nawadir);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    id = R.id.txt_acc_prov;
                                                                                                                                    TextView textView8 = (TextView) rootView.findViewById(R.id.txt_acc_prov);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = R.id.txt_acc_qssK;
                                                                                                                                        TextView textView9 = (TextView) rootView.findViewById(R.id.txt_acc_qssK);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            id = R.id.txt_acc_quiz;
                                                                                                                                            TextView textView10 = (TextView) rootView.findViewById(R.id.txt_acc_quiz);
                                                                                                                                            if (textView10 != null) {
                                                                                                                                                id = R.id.txt_acc_syn;
                                                                                                                                                TextView textView11 = (TextView) rootView.findViewById(R.id.txt_acc_syn);
                                                                                                                                                if (textView11 != null) {
                                                                                                                                                    id = R.id.txt_acc_tusais;
                                                                                                                                                    TextView textView12 = (TextView) rootView.findViewById(R.id.txt_acc_tusais);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        id = R.id.txt_html_exp;
                                                                                                                                                        TextView textView13 = (TextView) rootView.findViewById(R.id.txt_html_exp);
                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                            id = R.id.txt_motdsse;
                                                                                                                                                            TextView textView14 = (TextView) rootView.findViewById(R.id.txt_motdsse);
                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                // Last required lookup; only when it also succeeds
                                                                                                                                                                // are all thirty-nine views known to be present.
                                                                                                                                                                id = R.id.txt_tusais;
                                                                                                                                                                TextView textView15 = (TextView) rootView.findViewById(R.id.txt_tusais);
                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                    // Arguments are passed in the exact order of the
                                                                                                                                                                    // constructor parameters, which matches the field
                                                                                                                                                                    // order. The root is cast only here, after every
                                                                                                                                                                    // child has been found, so a layout whose root is
                                                                                                                                                                    // not a CoordinatorLayout fails with
                                                                                                                                                                    // ClassCastException rather than the missing-view
                                                                                                                                                                    // message.
                                                                                                                                                                    return new ActivityAccpageBinding((CoordinatorLayout) rootView, cardView, cardView2, cardView3, cardView4, floatingActionButton, floatingActionButton2, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed null check. getResourceName turns the integer id into its
        // full resource name in the package:type/entry form, so the message is readable; in the
        // bankcardId3 case above it ends in id/bankcardId3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object,
        // and every field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
