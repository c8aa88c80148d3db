package app.di;

import app.core.request.RuleContentRequest;
import app.nav.sections.SectionNavigator;

/**
 * Forwards one RuleContentRequest to SectionNavigator.showRuleContent. The method name string must
 * stay in step with that call.
 */
public final class RuleContentCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public RuleContentCallback(SectionNavigator sectionNavigator) {
        super(1, sectionNavigator, SectionNavigator.class, "showRuleContent", "showRuleContent(Lcom/syneren/russian/core/model/RuleContentRequest;)V", 0);
    }

    @Override
    public Object h(Object request) {
        RuleContentRequest ruleContentRequest = (RuleContentRequest) request;
        i.q.b.j_2.e(ruleContentRequest, "p0");
        ((SectionNavigator) this.g).showRuleContent(ruleContentRequest);
        return i.l_2.a;
    }
}
