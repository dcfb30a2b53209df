/*
 * A project pricing form that inflates view_project_price through data binding and exposes its
 * entries for building a task. categoryType, an ObservableInt that starts at 4, is handed to the
 * binding as its tab index, so setCategoryType changes reach the layout. The same value decides
 * which rows getFilledTypedList reads. The pole height and material pickers write the chosen label
 * into the tapped TextView, and findValueByView later maps that text back to an enum value.
 * addTypeItems turns each filled row, plus the free-text type, into an AddTaskBean.TypeList.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AbstractFormBinding;
import app.pole.PoleHeight;
import app.pole.PoleMaterial;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AddTaskBean;

public class ProjectPriceView extends FrameLayout {

    /**
     * Read from the first ProjectPriceView styleable attribute, false when absent, and passed to
     * the binding's enabled flag.
     */
    public boolean required;
    public ObservableInt categoryType = new ObservableInt(4);
    public TextView mReasonNumCount;

    public ProjectPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view, so the findViewById calls below search inside
        // it.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_project_price, this, true);
        // Attributes are read before setEnabled below; otherwise the binding would always receive
        // false.
        initAttributes(context, attrs);
        ButterKnife.bind(this, viewDataBinding.getRoot());
        // The cast requires the layout's generated binding to be an AbstractFormBinding; any other
        // type throws ClassCastException.
        AbstractFormBinding binding = (AbstractFormBinding) viewDataBinding;
        binding.setTabIndex(categoryType);
        binding.setEnabled(required);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ProjectPriceView);
        required = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    public void afterTextChanged(Editable editable) {
        // Counts trimmed characters against a limit of 1000. The text "  abc " leaves 997 and
        // shows "997/1000", and text longer than 1000 characters shows a negative count.
        int leftNum = 1000 - editable.toString().trim().length();
        mReasonNumCount.setText(leftNum + "/1000");
    }

    public String getDesText() {
        TextView mProjectDetail = findViewById(R.id.mProjectDetail);
        return mProjectDetail.getText().toString();
    }

    /**
     * 封装原有UI的数据
     */
    public List<AddTaskBean.TypeList> getFilledTypedList() {
        List<AddTaskBean.TypeList> typeLists = new ArrayList<>();
        // Category 4, or any other value, matches no case and returns an empty list without
        // reading the free-text field.
        switch (categoryType.get()) {
            case 1:
                // containers and values pair by index, so the two arrays must keep the same length
                // and order. The view at the same position in values gives that row's choice.
                int[] containers = new int[]{R.id.mLand, R.id.mTransformer, R.id.mBeforeGreen, R.id.mAfterGreen,
                        R.id.mBeforeGarbage, R.id.mAfterGarbage, R.id.mBeforeMultipleRecycling, R.id.mAfterMultipleRecycling,
                        R.id.mBeforeWaterborneness, R.id.mAfterWaterborneness, R.id.mBeforeVegetation};
                int[] values = new int[]{R.id.mLandState, R.id.mTransformerState, R.id.mBeforeGreenState, R.id.mAfterGreenState,
                        R.id.mBeforeGarbageState, R.id.mAfterGarbageState, R.id.mBeforeMultipleRecyclingState, R.id.mAfterMultipleRecyclingState,
                        R.id.mBeforeWaterbornenessState, R.id.mAfterWaterbornenessState, R.id.mBeforeVegetationState};
                addTypeItems(containers, values, typeLists);
                break;
            case 2:
                int[] itemIds = new int[]{R.id.mDesLand, R.id.mDesGreen, R.id.mDesGarbage, R.id.mDesMultipleRecycling, R.id.mDesLineWaterBorneness,
                        R.id.mDesLineVegetation, R.id.mDesLineFence, R.id.mDesLineFacilities, R.id.mDesPhotovolatics};
                // Categories 2 and 3 have no choice views, so null tells addTypeItems to skip
                // setting a choice.
                addTypeItems(itemIds, null, typeLists);
                break;
            case 3:
                int[] cItems = new int[]{R.id.mCusLand, R.id.mCusColumn, R.id.mCusTree};
                addTypeItems(cItems, null, typeLists);
                break;
        }
        return typeLists;
    }

    public void onCores(View view) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(view.getContext());
        builder.addItem(StringUtils.getString(R.string.please_choose_pole));
        // Each option's label is also its tag, so the listener receives the label text.
        builder.addItem(StringUtils.getString(PoleHeight.UNDER_48.getStringResId()), StringUtils.getString(PoleHeight.UNDER_48.getStringResId()));
        builder.addItem(StringUtils.getString(PoleHeight.UNDER_72.getStringResId()), StringUtils.getString(PoleHeight.UNDER_72.getStringResId()));
        builder.addItem(StringUtils.getString(PoleHeight.UNDER_96.getStringResId()), StringUtils.getString(PoleHeight.UNDER_96.getStringResId()));
        builder.addItem(StringUtils.getString(PoleHeight.UNDER_144.getStringResId()), StringUtils.getString(PoleHeight.UNDER_144.getStringResId()));
        builder.addItem(StringUtils.getString(PoleHeight.UNDER_288.getStringResId()), StringUtils.getString(PoleHeight.UNDER_288.getStringResId()));
        builder.setOnSheetItemClickListener((dialog, v, position, str) -> {
            // The tapped view must be a TextView. Its text is replaced with the chosen label,
            // which findValueByView later reads back.
            TextView tv = (TextView) view;
            tv.setText(str);
            dialog.dismiss();
        });
        QMUIBottomSheet dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                // widthUsed is 0 for every child, so each child is offered the full width whatever
                // the children before it take.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // Widths add up as if the children sat side by side, while the height takes the
                // tallest child. Children 100 and 50 wide and 40 and 60 tall, each with 8px
                // margins all round, give 182 by 76 before padding.
                width += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                height = Math.max(height, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());

        // resolveSize caps each total at an AT_MOST limit and replaces it with the spec size under
        // EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }


    public void onPoles(View view) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(view.getContext());
        builder.addItem(StringUtils.getString(R.string.please_choose_material));
        builder.addItem(StringUtils.getString(PoleMaterial.CONCRETE_130.getStringResId()), StringUtils.getString(PoleMaterial.CONCRETE_130.getStringResId()));
        builder.addItem(StringUtils.getString(PoleMaterial.CONCRETE_150.getStringResId()), StringUtils.getString(PoleMaterial.CONCRETE_150.getStringResId()));
        builder.setOnSheetItemClickListener((dialog, v, position, str) -> {
            TextView tv = (TextView) view;
            tv.setText(str);
            dialog.dismiss();
        });
        // The listener set above belongs to the builder, so it covers this item as well. A view
        // tagged "onlyConcrete" offers only the two concrete materials.
        if (!"onlyConcrete".equals(view.getTag()))
            builder.addItem(StringUtils.getString(PoleMaterial.OLI_WOOD.getStringResId()), StringUtils.getString(PoleMaterial.OLI_WOOD.getStringResId()));
        QMUIBottomSheet dialog = builder.build();
        dialog.show();
    }

    public void setCategoryType(String categoryTypeStr) {
        // Compares against the localized labels exactly; null or any other text falls through to
        // 4.
        if (TextUtils.equals(categoryTypeStr, getContext().getString(R.string.waste_recycling_company))) {
            categoryType.set(1);
        } else if (TextUtils.equals(categoryTypeStr, getContext().getString(R.string.demolition_company))) {
            categoryType.set(2);
        } else if (TextUtils.equals(categoryTypeStr, getContext().getString(R.string.other))) {
            categoryType.set(3);
        } else
            categoryType.set(4);
    }

    public final int findValueByView(int viewId) {
        TextView textView = findViewById(viewId);
        String value = textView.getText().toString();
        // Heights are searched before materials, so a label shared by both resolves to the height.
        // A result of -1 means no label matched.
        for (PoleHeight poleHeight : PoleHeight.values()) {
            if (TextUtils.equals(StringUtils.getString(poleHeight.getStringResId()), value))
                return poleHeight.getValue();
        }
        for (PoleMaterial poleMaterial : PoleMaterial.values()) {
            if (TextUtils.equals(StringUtils.getString(poleMaterial.getStringResId()), value))
                return poleMaterial.getValue();
        }
        return -1;
    }

    public final void addTypeItems(int[] containers, int[] values, List<AddTaskBean.TypeList> typeLists) {
        boolean hasValue = values != null;
        for (int i = 0; i < containers.length; i++) {
            int container = containers[i];
            AddTaskBean.TypeList typeItem = new AddTaskBean.TypeList();
            TextView textView = findViewById(container);
            String text = textView.getText().toString();
            // Empty rows are skipped, but i still indexes values, so each row stays paired with
            // its choice view.
            if (TextUtils.isEmpty(text))
                continue;
            typeItem.setContent(text);
            // The row's tag must be a String holding an integer. A missing or non-numeric tag
            // makes parseInt throw, and a tag of another type fails the cast.
            typeItem.setTaskDetailId(Integer.parseInt((String) textView.getTag()));
            if (hasValue) {
                int value = findValueByView(values[i]);
                // A result of -1 leaves the choice unset on the item.
                if (value != -1)
                    typeItem.setChoice(value);
            }
            typeLists.add(typeItem);
        }
        //自定义的
        EditText editText = findViewById(R.id.mTheOtherType);
        // The free-text type is added only when non-empty, and after all the fixed rows, so it is
        // the last item in the list.
        if (!TextUtils.isEmpty(editText.getText())) {
            AddTaskBean.TypeList typeItem = new AddTaskBean.TypeList();
            typeItem.setContent(editText.getText().toString());
            int id = 0;
            // Called from getFilledTypedList, only categories 1 to 3 reach this point, so the
            // final branch serves category 3 there.
            if (categoryType.get() == 1) {
                id = 26;
            } else if (categoryType.get() == 2) {
                id = 10;
            } else {
                id = 14;
            }
            typeItem.setTaskDetailId(id);
            typeLists.add(typeItem);
        }
    }

}
