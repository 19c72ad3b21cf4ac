<?xml version="1.0" encoding="UTF-8"?>
<dfm:DocumentFeatureModel xmi:version="2.0" xmlns:xmi="http://www.omg.org/XMI" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:dfm="http://es.valtavia.dsic.issi/dplfw/dfm/1.0" name="Example">
  <features xsi:type="dfm:ContentDocumentFeature" visibleName="Introduction" idName="Introduction"/>
  <features xsi:type="dfm:ContentDocumentFeature" visibleName="Body" idName="Body">
    <children visibleName="Short version" idName="ShortVersion" type="alternative">
      <excludes candidates="Appendix"/>
    </children>
    <children visibleName="Long version" idName="LongVersion" type="alternative"/>
    <children visibleName="Appendix" idName="Appendix" type="optional" isExcludedBy="//@features.1/@children.0/@excludes.0">
      <requires candidates="Tables"/>
    </children>
    <children visibleName="Tables" idName="Tables" type="or" isRequiredBy="//@features.1/@children.2/@requires.0"/>
  </features>
</dfm:DocumentFeatureModel>
