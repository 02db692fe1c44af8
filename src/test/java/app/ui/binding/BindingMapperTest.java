/*
 * Verifies that the mapper behind DataBindingUtil.sMapper turns each app layout id into its
 * binding class, with fields that point at the inflated views. Layouts are inflated against a
 * detached FrameLayout, so layout params are resolved without attaching the view. map() checks the
 * state every binding must leave on its root, and the test then checks each binding's own fields.
 * A layout the mapper does not know gives null, and a view passed with a different layout's id is
 * refused with IllegalArgumentException.
 */
package app.ui.binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zalnovel.etc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    private static View inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        // With attachToRoot false the FrameLayout only supplies layout params, and the returned
        // view is the layout's own root.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static ViewDataBinding map(int layout) {
        // The view and the layout id travel together; the mapper picks the binding class from the
        // id and checks the view against it.
        ViewDataBinding binding = DataBindingUtil.sMapper.getDataBinder(inflate(layout), layout);
        // Every binding clears the root's layout tag, keeps itself on the root and is rebound.
        assertNull(binding.getRoot().getTag());
        // The binding stores itself under R.id.dataBinding, so it can later be found from the root
        // view.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertFalse(binding.hasPendingBindings());
        return binding;
    }

    @Test
    public void mapsEachLayoutToItsBindingWithItsViews() {
        ContainerSpBinding main = (ContainerSpBinding) map(R.layout.activity_main);
        assertEquals(R.id.container, main.containerFrame.getId());
        CertificateBinding bk = (CertificateBinding) map(R.layout.activity_main_bk);
        // For activity_main_bk and fragment_main the binding's root view is also exposed as a
        // named field, so the assertSame checks both point at one view.
        assertSame(bk.getRoot(), bk.rootLayout);
        assertEquals(R.id.frame_layout, bk.secondaryFrame.getId());
        LoginFormBinding form = (LoginFormBinding) map(R.layout.dialog_account_input);
        assertEquals(R.id.editText_id, form.idEditText.getId());
        assertEquals(R.id.editText_password, form.passwordEditText.getId());
        AccountListBinding list = (AccountListBinding) map(R.layout.fragment_account_list);
        assertEquals(R.id.btn_add, list.addButton.getId());
        assertEquals(R.id.radioButtonGroup_type, list.typeRadioGroup.getId());
        PdfViewerBinding usage = (PdfViewerBinding) map(R.layout.fragment_main);
        assertSame(usage.getRoot(), usage.loaderFrame);
        assertEquals(R.id.loader, usage.loader.getId());
        assertEquals(R.id.viewPagerUsageHistory, usage.usageHistoryPager.getId());
        assertEquals(R.id.btn_get_certificate_pdf, usage.certificateButton.getId());
        // fragment_sprash is checked only for its binding class.
        assertTrue(map(R.layout.fragment_sprash) instanceof ImageBinding);
        UsageHistoryBinding month = (UsageHistoryBinding) map(R.layout.fragment_usage_history);
        assertEquals(R.id.recycler_view_usage_history, month.usageHistoryList.getId());
        assertEquals(R.id.text_view_total_toll, month.totalTollText.getId());
        // A layout no mapper knows gives no binding.
        assertNull(DataBindingUtil.sMapper.getDataBinder(inflate(R.layout.row_usage), R.layout.row_usage));
    }

    @Test(expected = IllegalArgumentException.class)
    public void layoutWithAnotherLayoutsTagIsRefused() {
        // A view inflated from fragment_sprash is passed with the id of fragment_main, and the
        // mapper refuses the mismatch.
        DataBindingUtil.sMapper.getDataBinder(inflate(R.layout.fragment_sprash), R.layout.fragment_main);
    }
}
